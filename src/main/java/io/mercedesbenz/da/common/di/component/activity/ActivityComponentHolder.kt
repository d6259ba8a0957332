package io.mercedesbenz.da.common.di.component.activity

/** An activity that keeps the component it was injected by. */
interface ActivityComponentHolder {
    var component: ActivityComponent
}
