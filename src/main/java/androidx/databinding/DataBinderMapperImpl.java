/*
 * The app's data binding mapper, which the binding compiler would generate: DataBindingUtil builds
 * it and asks it for every binding. It joins the module mappers; each one brings in the mappers it
 * names as dependencies (the app family's brings the uikit's).
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixtatia.mbappfamily.DataBinderMapperImpl());
  }
}
