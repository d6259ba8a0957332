/*
 * Connects this module's layout resources to the binding classes that wrap their inflated views,
 * for the androidx data binding runtime. A static SparseIntArray turns each R.layout id into a
 * dense internal id from 1 to 139. getDataBinder picks one of three switch methods by (internalId
 * - 1) / 50, checks the root view's tag against the expected "layout/<name>_0" string and
 * constructs the matching BindingImpl. getLayoutId maps such a tag back to its R.layout id, and
 * convertBrIdToString names the four bindable variable ids. The constants, the lookup table, the
 * switch cases and the tag map must change together when a layout is added or removed.
 */
package com.ixtatia.mbappfamily;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.databinding.ActivityAccountLinkageBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityAgreementsBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityAssignLegacyBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityAssignVehicleBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityCertificateErrorBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityContactChannelBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityForceAgreementsBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityHtmlUserAgreementBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityIdentityCheckHintBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityJumioIdentityCheckBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityJumioIdentityScannerBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityLicenseDetailBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityLicensesBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityLinkInvitationBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityLocalProfilesBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityMbAppFamilyBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityMbLoginBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityNewVersionAgreementsBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityProfileDynamicEditBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityProfilePictureEditorBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityPushDialogBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityQrCodeReaderBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityQrInvitationBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityRequiredAgreementsBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityRifBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivitySearchAndPickBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivitySearchMerchantBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivitySendLocationToCarBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityServiceActivationBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityServiceDetailBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivitySplashBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityStageSelectorBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivitySummaryScreenBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityTransactionsBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityUnitSettingsBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityUserDetailsBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityUserLocaleChangeBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityUserManagementBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityUserPinBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityVehicleInfoBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityVehicleSynchronizationBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityVerificationBindingImpl;
import com.ixtatia.mbappfamily.databinding.DialogBottomActionDealerBindingImpl;
import com.ixtatia.mbappfamily.databinding.DialogJumioTermsDataPolicyBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentAccountDetailBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentAccountLinkageSuccessBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentAccountTypesOverviewBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentAssignLegacySuccessfulBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentAssignVehicleActionsBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentAssignmentQrInfoBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentAssignmentVinInfoBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentChargingTransactionsBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentCodeIdentificationBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentCodeValidationBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentCredentialsBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentFamilyAppsBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentForceLdssoAgreementsBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentGarageBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentInvitationCompleteBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentInvitationEnterContactBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentLegalBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentNatconBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentNewVersionAgreementsBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentParkingTransactionsBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentPinVerificationBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentPreServiceActivationBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentProfileBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentProfileCompletionBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentProviderOverviewBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentQrCodeReaderBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentRegistrationBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentSearchMerchantBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentSelectVehicleBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentServiceInformationBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentServiceOverviewBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentSettingsBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentShareLocationBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentSoeAgreementsBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentSummaryScreenBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentSupportBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentSupportFinanceBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentSupportHolderBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentSupportMessageBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentSupportPhoneAnonymousBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentSupportPhoneBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentTransactionOptionsBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentUserLocaleBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentUserPinBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentVehicleDetectedBindingImpl;
import com.ixtatia.mbappfamily.databinding.GriditemSupportImagelistBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemAccountActionBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemAccountOverviewBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemAccountTypeBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemAddVehicleGarageBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemChargingTransactionsBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemChooseAppBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemChooseMerchantBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemElevatedSectionsSeparatorBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemInsufficientVehicleGarageBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemJumioDocumentTypeBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemLdssoBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemLdssoImprintBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemLicenseBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemLocalProfileBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemNatconBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemParkingTransactionBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemPendingVehicleGarageBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemPickableMonthBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemProfileEditTextBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemProfileFieldCheckBoxBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemProfileFieldCheckBoxSettableBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemProfileFieldSwitchBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemProfileSelectableValuesBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemProfileValueTextBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemRegistrationLegalCheckboxBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemRegistrationLegalCiamDescriptionBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemRegistrationLegalDescriptionBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemSearchAndPickBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemServiceBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemServiceCategoryBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemServiceInfoBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemServicePurchaseBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemSettingsCategoryBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemSettingsClickBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemSettingsSwitchBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemSoeAgreementBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemSoeTitleBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemStageHeaderBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemStageSelectorBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemSubUserCategoryBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemSubUserVehicleBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemTransactionDayBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemVehicleBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemVehicleGarageBindingImpl;
import com.ixtatia.mbappfamily.databinding.ViewMbMonthPickerBindingImpl;
import com.ixtatia.mbappfamily.databinding.ViewPartSegmentGroupElectricBindingImpl;
import com.ixtatia.mbappfamily.databinding.ViewPartSegmentGroupGasBindingImpl;
import com.ixtatia.mbappfamily.databinding.ViewPartSegmentGroupPetrolBindingImpl;
import com.ixtatia.mbappfamily.databinding.ViewUnitPreferenceGroupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields; every lookup reads static tables, so separate instances behave the same.
 * The runtime asks it four kinds of question: build a binding for a view and a layout id, turn a
 * root view tag into a layout id, turn a bindable id into its name, and list the mappers of the
 * modules this one depends on. Answers for layouts it does not know are null or 0, never
 * exceptions; exceptions are kept for views whose tag does not fit the layout the caller named.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 and run without gaps to 139, one per layout, in the alphabetical order
   * of the layout names. Zero is never assigned. That matters because SparseIntArray.get yields 0
   * for a missing key, and getDataBinder reads 0 as a layout this mapper does not handle. Ids 1 to
   * 50 are built in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTLINKAGE = 1;

  private static final int LAYOUT_ACTIVITYAGREEMENTS = 2;

  private static final int LAYOUT_ACTIVITYASSIGNLEGACY = 3;

  private static final int LAYOUT_ACTIVITYASSIGNVEHICLE = 4;

  private static final int LAYOUT_ACTIVITYCERTIFICATEERROR = 5;

  private static final int LAYOUT_ACTIVITYCONTACTCHANNEL = 6;

  private static final int LAYOUT_ACTIVITYFORCEAGREEMENTS = 7;

  private static final int LAYOUT_ACTIVITYHTMLUSERAGREEMENT = 8;

  private static final int LAYOUT_ACTIVITYIDENTITYCHECKHINT = 9;

  private static final int LAYOUT_ACTIVITYJUMIOIDENTITYCHECK = 10;

  private static final int LAYOUT_ACTIVITYJUMIOIDENTITYSCANNER = 11;

  private static final int LAYOUT_ACTIVITYLICENSEDETAIL = 12;

  private static final int LAYOUT_ACTIVITYLICENSES = 13;

  private static final int LAYOUT_ACTIVITYLINKINVITATION = 14;

  private static final int LAYOUT_ACTIVITYLOCALPROFILES = 15;

  private static final int LAYOUT_ACTIVITYMBAPPFAMILY = 16;

  private static final int LAYOUT_ACTIVITYMBLOGIN = 17;

  private static final int LAYOUT_ACTIVITYNEWVERSIONAGREEMENTS = 18;

  private static final int LAYOUT_ACTIVITYPROFILEDYNAMICEDIT = 19;

  private static final int LAYOUT_ACTIVITYPROFILEPICTUREEDITOR = 20;

  private static final int LAYOUT_ACTIVITYPUSHDIALOG = 21;

  private static final int LAYOUT_ACTIVITYQRCODEREADER = 22;

  private static final int LAYOUT_ACTIVITYQRINVITATION = 23;

  private static final int LAYOUT_ACTIVITYREQUIREDAGREEMENTS = 24;

  private static final int LAYOUT_ACTIVITYRIF = 25;

  private static final int LAYOUT_ACTIVITYSEARCHANDPICK = 26;

  private static final int LAYOUT_ACTIVITYSEARCHMERCHANT = 27;

  private static final int LAYOUT_ACTIVITYSENDLOCATIONTOCAR = 28;

  private static final int LAYOUT_ACTIVITYSERVICEACTIVATION = 29;

  private static final int LAYOUT_ACTIVITYSERVICEDETAIL = 30;

  private static final int LAYOUT_ACTIVITYSPLASH = 31;

  private static final int LAYOUT_ACTIVITYSTAGESELECTOR = 32;

  private static final int LAYOUT_ACTIVITYSUMMARYSCREEN = 33;

  private static final int LAYOUT_ACTIVITYTRANSACTIONS = 34;

  private static final int LAYOUT_ACTIVITYUNITSETTINGS = 35;

  private static final int LAYOUT_ACTIVITYUSERDETAILS = 36;

  private static final int LAYOUT_ACTIVITYUSERLOCALECHANGE = 37;

  private static final int LAYOUT_ACTIVITYUSERMANAGEMENT = 38;

  private static final int LAYOUT_ACTIVITYUSERPIN = 39;

  private static final int LAYOUT_ACTIVITYVEHICLEINFO = 40;

  private static final int LAYOUT_ACTIVITYVEHICLESYNCHRONIZATION = 41;

  private static final int LAYOUT_ACTIVITYVERIFICATION = 42;

  /**
   * Ids 43 and 44 are the two dialog layouts. They sit between the activity ids and the fragment
   * ids only because of alphabetical order, and the dispatch treats them like any other id from 1
   * to 50.
   */
  private static final int LAYOUT_DIALOGBOTTOMACTIONDEALER = 43;

  private static final int LAYOUT_DIALOGJUMIOTERMSDATAPOLICY = 44;

  /**
   * Fragment layouts span ids 45 to 89, so they straddle the boundary between
   * internalGetViewDataBinding0 and internalGetViewDataBinding1. Which method builds a fragment
   * binding depends only on its number, not on the kind of layout.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTDETAIL = 45;

  private static final int LAYOUT_FRAGMENTACCOUNTLINKAGESUCCESS = 46;

  private static final int LAYOUT_FRAGMENTACCOUNTTYPESOVERVIEW = 47;

  private static final int LAYOUT_FRAGMENTASSIGNLEGACYSUCCESSFUL = 48;

  private static final int LAYOUT_FRAGMENTASSIGNVEHICLEACTIONS = 49;

  /**
   * Last id of the first group: (50 - 1) / 50 = 0. Its case must stay in
   * internalGetViewDataBinding0. If the case were moved to another method, getDataBinder would
   * still route id 50 to group 0, find no matching case there and return null for a layout this
   * mapper does know.
   */
  private static final int LAYOUT_FRAGMENTASSIGNMENTQRINFO = 50;

  /**
   * First id of the second group: (51 - 1) / 50 = 1. This layout is built in
   * internalGetViewDataBinding1, although its neighbour with id 50 is built in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTASSIGNMENTVININFO = 51;

  private static final int LAYOUT_FRAGMENTCHARGINGTRANSACTIONS = 52;

  private static final int LAYOUT_FRAGMENTCODEIDENTIFICATION = 53;

  private static final int LAYOUT_FRAGMENTCODEVALIDATION = 54;

  private static final int LAYOUT_FRAGMENTCREDENTIALS = 55;

  private static final int LAYOUT_FRAGMENTFAMILYAPPS = 56;

  private static final int LAYOUT_FRAGMENTFORCELDSSOAGREEMENTS = 57;

  private static final int LAYOUT_FRAGMENTGARAGE = 58;

  private static final int LAYOUT_FRAGMENTINVITATIONCOMPLETE = 59;

  private static final int LAYOUT_FRAGMENTINVITATIONENTERCONTACT = 60;

  private static final int LAYOUT_FRAGMENTLEGAL = 61;

  private static final int LAYOUT_FRAGMENTNATCON = 62;

  private static final int LAYOUT_FRAGMENTNEWVERSIONAGREEMENTS = 63;

  private static final int LAYOUT_FRAGMENTPARKINGTRANSACTIONS = 64;

  private static final int LAYOUT_FRAGMENTPINVERIFICATION = 65;

  private static final int LAYOUT_FRAGMENTPRESERVICEACTIVATION = 66;

  private static final int LAYOUT_FRAGMENTPROFILE = 67;

  private static final int LAYOUT_FRAGMENTPROFILECOMPLETION = 68;

  private static final int LAYOUT_FRAGMENTPROVIDEROVERVIEW = 69;

  private static final int LAYOUT_FRAGMENTQRCODEREADER = 70;

  private static final int LAYOUT_FRAGMENTREGISTRATION = 71;

  private static final int LAYOUT_FRAGMENTSEARCHMERCHANT = 72;

  private static final int LAYOUT_FRAGMENTSELECTVEHICLE = 73;

  private static final int LAYOUT_FRAGMENTSERVICEINFORMATION = 74;

  private static final int LAYOUT_FRAGMENTSERVICEOVERVIEW = 75;

  private static final int LAYOUT_FRAGMENTSETTINGS = 76;

  private static final int LAYOUT_FRAGMENTSHARELOCATION = 77;

  private static final int LAYOUT_FRAGMENTSOEAGREEMENTS = 78;

  private static final int LAYOUT_FRAGMENTSUMMARYSCREEN = 79;

  private static final int LAYOUT_FRAGMENTSUPPORT = 80;

  private static final int LAYOUT_FRAGMENTSUPPORTFINANCE = 81;

  private static final int LAYOUT_FRAGMENTSUPPORTHOLDER = 82;

  private static final int LAYOUT_FRAGMENTSUPPORTMESSAGE = 83;

  private static final int LAYOUT_FRAGMENTSUPPORTPHONE = 84;

  private static final int LAYOUT_FRAGMENTSUPPORTPHONEANONYMOUS = 85;

  private static final int LAYOUT_FRAGMENTTRANSACTIONOPTIONS = 86;

  private static final int LAYOUT_FRAGMENTUSERLOCALE = 87;

  private static final int LAYOUT_FRAGMENTUSERPIN = 88;

  private static final int LAYOUT_FRAGMENTVEHICLEDETECTED = 89;

  /**
   * The only griditem layout. Id 90 falls in group 1 because (90 - 1) / 50 = 1 under integer
   * division.
   */
  private static final int LAYOUT_GRIDITEMSUPPORTIMAGELIST = 90;

  /**
   * Item layouts run from 91 to 134 and are again split between two methods: 91 to 100 go to group
   * 1 and 101 to 134 go to group 2.
   */
  private static final int LAYOUT_ITEMACCOUNTACTION = 91;

  private static final int LAYOUT_ITEMACCOUNTOVERVIEW = 92;

  private static final int LAYOUT_ITEMACCOUNTTYPE = 93;

  private static final int LAYOUT_ITEMADDVEHICLEGARAGE = 94;

  private static final int LAYOUT_ITEMCHARGINGTRANSACTIONS = 95;

  private static final int LAYOUT_ITEMCHOOSEAPP = 96;

  private static final int LAYOUT_ITEMCHOOSEMERCHANT = 97;

  private static final int LAYOUT_ITEMELEVATEDSECTIONSSEPARATOR = 98;

  private static final int LAYOUT_ITEMINSUFFICIENTVEHICLEGARAGE = 99;

  /**
   * Last id of group 1: (100 - 1) / 50 = 1. Any renumbering that pushed this layout to 101 would
   * also require moving its case into internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMJUMIODOCUMENTTYPE = 100;

  /**
   * First id of group 2: (101 - 1) / 50 = 2. Every id from here to 139 is served by
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMLDSSO = 101;

  private static final int LAYOUT_ITEMLDSSOIMPRINT = 102;

  private static final int LAYOUT_ITEMLICENSE = 103;

  private static final int LAYOUT_ITEMLOCALPROFILE = 104;

  private static final int LAYOUT_ITEMNATCON = 105;

  private static final int LAYOUT_ITEMPARKINGTRANSACTION = 106;

  private static final int LAYOUT_ITEMPENDINGVEHICLEGARAGE = 107;

  private static final int LAYOUT_ITEMPICKABLEMONTH = 108;

  private static final int LAYOUT_ITEMPROFILEEDITTEXT = 109;

  private static final int LAYOUT_ITEMPROFILEFIELDCHECKBOX = 110;

  private static final int LAYOUT_ITEMPROFILEFIELDCHECKBOXSETTABLE = 111;

  private static final int LAYOUT_ITEMPROFILEFIELDSWITCH = 112;

  private static final int LAYOUT_ITEMPROFILESELECTABLEVALUES = 113;

  private static final int LAYOUT_ITEMPROFILEVALUETEXT = 114;

  private static final int LAYOUT_ITEMREGISTRATIONLEGALCHECKBOX = 115;

  private static final int LAYOUT_ITEMREGISTRATIONLEGALCIAMDESCRIPTION = 116;

  private static final int LAYOUT_ITEMREGISTRATIONLEGALDESCRIPTION = 117;

  private static final int LAYOUT_ITEMSEARCHANDPICK = 118;

  private static final int LAYOUT_ITEMSERVICE = 119;

  private static final int LAYOUT_ITEMSERVICECATEGORY = 120;

  private static final int LAYOUT_ITEMSERVICEINFO = 121;

  private static final int LAYOUT_ITEMSERVICEPURCHASE = 122;

  private static final int LAYOUT_ITEMSETTINGSCATEGORY = 123;

  private static final int LAYOUT_ITEMSETTINGSCLICK = 124;

  private static final int LAYOUT_ITEMSETTINGSSWITCH = 125;

  private static final int LAYOUT_ITEMSOEAGREEMENT = 126;

  private static final int LAYOUT_ITEMSOETITLE = 127;

  private static final int LAYOUT_ITEMSTAGEHEADER = 128;

  private static final int LAYOUT_ITEMSTAGESELECTOR = 129;

  private static final int LAYOUT_ITEMSUBUSERCATEGORY = 130;

  private static final int LAYOUT_ITEMSUBUSERVEHICLE = 131;

  private static final int LAYOUT_ITEMTRANSACTIONDAY = 132;

  private static final int LAYOUT_ITEMVEHICLE = 133;

  private static final int LAYOUT_ITEMVEHICLEGARAGE = 134;

  /**
   * The one layout whose binding constructor takes an array of root views instead of a single
   * view. Both getDataBinder overloads handle it; the single-view overload wraps its view in a
   * one-element array.
   */
  private static final int LAYOUT_VIEWMBMONTHPICKER = 135;

  private static final int LAYOUT_VIEWPARTSEGMENTGROUPELECTRIC = 136;

  private static final int LAYOUT_VIEWPARTSEGMENTGROUPGAS = 137;

  private static final int LAYOUT_VIEWPARTSEGMENTGROUPPETROL = 138;

  /**
   * Highest id. Layouts added after it would still dispatch correctly up to id 150, since (150 -
   * 1) / 50 = 2 still selects internalGetViewDataBinding2. Id 151 gives group 3, which
   * getDataBinder has no branch for, so such a layout would quietly get a null binding.
   */
  private static final int LAYOUT_VIEWUNITPREFERENCEGROUP = 139;

  /**
   * Translates R.layout resource ids into the dense internal ids above. The initial capacity of
   * 139 equals the number of entries put in the static block below, so the table is filled without
   * growing. Any key that was never put reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(139);

  static {
    // Runs once during class initialization, before any method of this class can read the table.
    // Each R.layout id must appear exactly once and map to a distinct internal id. A repeated key
    // would let the later put overwrite the earlier one, and a repeated internal id would make two
    // layouts build the same binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_account_linkage, LAYOUT_ACTIVITYACCOUNTLINKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_agreements, LAYOUT_ACTIVITYAGREEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_assign_legacy, LAYOUT_ACTIVITYASSIGNLEGACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_assign_vehicle, LAYOUT_ACTIVITYASSIGNVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_certificate_error, LAYOUT_ACTIVITYCERTIFICATEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_contact_channel, LAYOUT_ACTIVITYCONTACTCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_force_agreements, LAYOUT_ACTIVITYFORCEAGREEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_html_user_agreement, LAYOUT_ACTIVITYHTMLUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_identity_check_hint, LAYOUT_ACTIVITYIDENTITYCHECKHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_jumio_identity_check, LAYOUT_ACTIVITYJUMIOIDENTITYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_jumio_identity_scanner, LAYOUT_ACTIVITYJUMIOIDENTITYSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_license_detail, LAYOUT_ACTIVITYLICENSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_licenses, LAYOUT_ACTIVITYLICENSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_link_invitation, LAYOUT_ACTIVITYLINKINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_local_profiles, LAYOUT_ACTIVITYLOCALPROFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_mb_app_family, LAYOUT_ACTIVITYMBAPPFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_mb_login, LAYOUT_ACTIVITYMBLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_new_version_agreements, LAYOUT_ACTIVITYNEWVERSIONAGREEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_profile_dynamic_edit, LAYOUT_ACTIVITYPROFILEDYNAMICEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_profile_picture_editor, LAYOUT_ACTIVITYPROFILEPICTUREEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_push_dialog, LAYOUT_ACTIVITYPUSHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_qr_code_reader, LAYOUT_ACTIVITYQRCODEREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_qr_invitation, LAYOUT_ACTIVITYQRINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_required_agreements, LAYOUT_ACTIVITYREQUIREDAGREEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_rif, LAYOUT_ACTIVITYRIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_search_and_pick, LAYOUT_ACTIVITYSEARCHANDPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_search_merchant, LAYOUT_ACTIVITYSEARCHMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_send_location_to_car, LAYOUT_ACTIVITYSENDLOCATIONTOCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_service_activation, LAYOUT_ACTIVITYSERVICEACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_service_detail, LAYOUT_ACTIVITYSERVICEDETAIL);
    // Worked path: layoutId R.layout.activity_splash reads back 31 here, and getDataBinder
    // computes (31 - 1) / 50 = 0. internalGetViewDataBinding0 then builds
    // ActivitySplashBindingImpl if the root tag is "layout/activity_splash_0", and throws
    // otherwise.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_stage_selector, LAYOUT_ACTIVITYSTAGESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_summary_screen, LAYOUT_ACTIVITYSUMMARYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_transactions, LAYOUT_ACTIVITYTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_unit_settings, LAYOUT_ACTIVITYUNITSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_user_details, LAYOUT_ACTIVITYUSERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_user_locale_change, LAYOUT_ACTIVITYUSERLOCALECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_user_management, LAYOUT_ACTIVITYUSERMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_user_pin, LAYOUT_ACTIVITYUSERPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_vehicle_info, LAYOUT_ACTIVITYVEHICLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_vehicle_synchronization, LAYOUT_ACTIVITYVEHICLESYNCHRONIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.activity_verification, LAYOUT_ACTIVITYVERIFICATION);
    // Dialog layouts are registered the same way as activity and fragment layouts; nothing in this
    // mapper depends on a layout's name prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.dialog_bottom_action_dealer, LAYOUT_DIALOGBOTTOMACTIONDEALER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.dialog_jumio_terms_data_policy, LAYOUT_DIALOGJUMIOTERMSDATAPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_account_detail, LAYOUT_FRAGMENTACCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_account_linkage_success, LAYOUT_FRAGMENTACCOUNTLINKAGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_account_types_overview, LAYOUT_FRAGMENTACCOUNTTYPESOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_assign_legacy_successful, LAYOUT_FRAGMENTASSIGNLEGACYSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_assign_vehicle_actions, LAYOUT_FRAGMENTASSIGNVEHICLEACTIONS);
    // Entry for id 50, the last one that getDataBinder sends to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_assignment_qr_info, LAYOUT_FRAGMENTASSIGNMENTQRINFO);
    // Entry for id 51, the first one that getDataBinder sends to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_assignment_vin_info, LAYOUT_FRAGMENTASSIGNMENTVININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_charging_transactions, LAYOUT_FRAGMENTCHARGINGTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_code_identification, LAYOUT_FRAGMENTCODEIDENTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_code_validation, LAYOUT_FRAGMENTCODEVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_credentials, LAYOUT_FRAGMENTCREDENTIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_family_apps, LAYOUT_FRAGMENTFAMILYAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_force_ldsso_agreements, LAYOUT_FRAGMENTFORCELDSSOAGREEMENTS);
    // Worked path: R.layout.fragment_garage reads back 58, and (58 - 1) / 50 = 1, so
    // internalGetViewDataBinding1 builds FragmentGarageBindingImpl for a root tagged
    // "layout/fragment_garage_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_garage, LAYOUT_FRAGMENTGARAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_invitation_complete, LAYOUT_FRAGMENTINVITATIONCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_invitation_enter_contact, LAYOUT_FRAGMENTINVITATIONENTERCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_legal, LAYOUT_FRAGMENTLEGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_natcon, LAYOUT_FRAGMENTNATCON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_new_version_agreements, LAYOUT_FRAGMENTNEWVERSIONAGREEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_parking_transactions, LAYOUT_FRAGMENTPARKINGTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_pin_verification, LAYOUT_FRAGMENTPINVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_pre_service_activation, LAYOUT_FRAGMENTPRESERVICEACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_profile_completion, LAYOUT_FRAGMENTPROFILECOMPLETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_provider_overview, LAYOUT_FRAGMENTPROVIDEROVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_qr_code_reader, LAYOUT_FRAGMENTQRCODEREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_registration, LAYOUT_FRAGMENTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_search_merchant, LAYOUT_FRAGMENTSEARCHMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_select_vehicle, LAYOUT_FRAGMENTSELECTVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_service_information, LAYOUT_FRAGMENTSERVICEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_service_overview, LAYOUT_FRAGMENTSERVICEOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_share_location, LAYOUT_FRAGMENTSHARELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_soe_agreements, LAYOUT_FRAGMENTSOEAGREEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_summary_screen, LAYOUT_FRAGMENTSUMMARYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_support_finance, LAYOUT_FRAGMENTSUPPORTFINANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_support_holder, LAYOUT_FRAGMENTSUPPORTHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_support_message, LAYOUT_FRAGMENTSUPPORTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_support_phone, LAYOUT_FRAGMENTSUPPORTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_support_phone_anonymous, LAYOUT_FRAGMENTSUPPORTPHONEANONYMOUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_transaction_options, LAYOUT_FRAGMENTTRANSACTIONOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_user_locale, LAYOUT_FRAGMENTUSERLOCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_user_pin, LAYOUT_FRAGMENTUSERPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.fragment_vehicle_detected, LAYOUT_FRAGMENTVEHICLEDETECTED);
    // Id 90, group 1. The prefix griditem sorts between fragment and item, which is why this entry
    // sits between them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.griditem_support_imagelist, LAYOUT_GRIDITEMSUPPORTIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_account_action, LAYOUT_ITEMACCOUNTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_account_overview, LAYOUT_ITEMACCOUNTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_account_type, LAYOUT_ITEMACCOUNTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_add_vehicle_garage, LAYOUT_ITEMADDVEHICLEGARAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_charging_transactions, LAYOUT_ITEMCHARGINGTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_choose_app, LAYOUT_ITEMCHOOSEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_choose_merchant, LAYOUT_ITEMCHOOSEMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_elevated_sections_separator, LAYOUT_ITEMELEVATEDSECTIONSSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_insufficient_vehicle_garage, LAYOUT_ITEMINSUFFICIENTVEHICLEGARAGE);
    // Id 100, still group 1 because (100 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_jumio_document_type, LAYOUT_ITEMJUMIODOCUMENTTYPE);
    // Id 101 opens group 2, since (101 - 1) / 50 = 2. Every entry from here to the end of the
    // block is served by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_ldsso, LAYOUT_ITEMLDSSO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_ldsso_imprint, LAYOUT_ITEMLDSSOIMPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_license, LAYOUT_ITEMLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_local_profile, LAYOUT_ITEMLOCALPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_natcon, LAYOUT_ITEMNATCON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_parking_transaction, LAYOUT_ITEMPARKINGTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_pending_vehicle_garage, LAYOUT_ITEMPENDINGVEHICLEGARAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_pickable_month, LAYOUT_ITEMPICKABLEMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_profile_edit_text, LAYOUT_ITEMPROFILEEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_profile_field_check_box, LAYOUT_ITEMPROFILEFIELDCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_profile_field_check_box_settable, LAYOUT_ITEMPROFILEFIELDCHECKBOXSETTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_profile_field_switch, LAYOUT_ITEMPROFILEFIELDSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_profile_selectable_values, LAYOUT_ITEMPROFILESELECTABLEVALUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_profile_value_text, LAYOUT_ITEMPROFILEVALUETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_registration_legal_checkbox, LAYOUT_ITEMREGISTRATIONLEGALCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_registration_legal_ciam_description, LAYOUT_ITEMREGISTRATIONLEGALCIAMDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_registration_legal_description, LAYOUT_ITEMREGISTRATIONLEGALDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_search_and_pick, LAYOUT_ITEMSEARCHANDPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_service, LAYOUT_ITEMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_service_category, LAYOUT_ITEMSERVICECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_service_info, LAYOUT_ITEMSERVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_service_purchase, LAYOUT_ITEMSERVICEPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_settings_category, LAYOUT_ITEMSETTINGSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_settings_click, LAYOUT_ITEMSETTINGSCLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_settings_switch, LAYOUT_ITEMSETTINGSSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_soe_agreement, LAYOUT_ITEMSOEAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_soe_title, LAYOUT_ITEMSOETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_stage_header, LAYOUT_ITEMSTAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_stage_selector, LAYOUT_ITEMSTAGESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_sub_user_category, LAYOUT_ITEMSUBUSERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_sub_user_vehicle, LAYOUT_ITEMSUBUSERVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_transaction_day, LAYOUT_ITEMTRANSACTIONDAY);
    // Worked path: R.layout.item_vehicle reads back 133, and (133 - 1) / 50 = 2, so
    // internalGetViewDataBinding2 builds ItemVehicleBindingImpl once the tag
    // "layout/item_vehicle_0" matches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_vehicle, LAYOUT_ITEMVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.item_vehicle_garage, LAYOUT_ITEMVEHICLEGARAGE);
    // The month picker is registered like any other layout here; the difference shows only in how
    // its binding is constructed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.view_mb_month_picker, LAYOUT_VIEWMBMONTHPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.view_part_segment_group_electric, LAYOUT_VIEWPARTSEGMENTGROUPELECTRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.view_part_segment_group_gas, LAYOUT_VIEWPARTSEGMENTGROUPGAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.view_part_segment_group_petrol, LAYOUT_VIEWPARTSEGMENTGROUPPETROL);
    // Last entry, id 139. With it the table holds 139 keys, matching the capacity given above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbappfamily.R.layout.view_unit_preference_group, LAYOUT_VIEWUNITPREFERENCEGROUP);
  }

  /**
   * Builds bindings for internal ids 1 to 50. Each case accepts the view only when its tag equals
   * the exact "layout/<name>_0" string for that layout. Otherwise it throws
   * IllegalArgumentException naming the layout and the tag it received, so a view from a different
   * layout than the one the caller named is never wrapped in this layout's binding. getDataBinder
   * calls this only after a non-null tag has been read and the group has been computed as 0.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // There is no default branch. An id outside 1 to 50 skips every case and reaches the return
    // null after the switch.
    switch(internalId) {
      // Trace: getDataBinder(component, view, R.layout.activity_account_linkage) looks up 1,
      // computes group (1 - 1) / 50 = 0 and arrives here. A tag of
      // "layout/activity_account_linkage_0" builds ActivityAccountLinkageBindingImpl; any other
      // tag throws.
      case  LAYOUT_ACTIVITYACCOUNTLINKAGE: {
        // The literal is the receiver of equals, so a tag that is not a String, or is a different
        // string, simply compares false and leads to the throw. tag cannot be null at this point
        // because getDataBinder rejects a null tag first.
        if ("layout/activity_account_linkage_0".equals(tag)) {
          // component and view are handed to the constructor unchanged. This method never reads
          // component itself, and the new binding is returned through getDataBinder straight to
          // its caller.
          return new ActivityAccountLinkageBindingImpl(component, view);
        }
        // Reached when the caller passed this layout's id for a view whose tag names something
        // else. The exception is not caught anywhere in this class, so it propagates out of
        // getDataBinder. The message includes the received tag through string concatenation, which
        // uses the tag's toString.
        throw new IllegalArgumentException("The tag for activity_account_linkage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGREEMENTS: {
        if ("layout/activity_agreements_0".equals(tag)) {
          return new ActivityAgreementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreements is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSIGNLEGACY: {
        if ("layout/activity_assign_legacy_0".equals(tag)) {
          return new ActivityAssignLegacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assign_legacy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSIGNVEHICLE: {
        if ("layout/activity_assign_vehicle_0".equals(tag)) {
          return new ActivityAssignVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assign_vehicle is invalid. Received: " + tag);
      }
      // Id 5: (5 - 1) / 50 = 0. Like every case in this method, it returns on an exact tag match
      // and throws on anything else; it never returns null.
      case  LAYOUT_ACTIVITYCERTIFICATEERROR: {
        if ("layout/activity_certificate_error_0".equals(tag)) {
          return new ActivityCertificateErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certificate_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTCHANNEL: {
        if ("layout/activity_contact_channel_0".equals(tag)) {
          return new ActivityContactChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORCEAGREEMENTS: {
        if ("layout/activity_force_agreements_0".equals(tag)) {
          return new ActivityForceAgreementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_force_agreements is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHTMLUSERAGREEMENT: {
        if ("layout/activity_html_user_agreement_0".equals(tag)) {
          return new ActivityHtmlUserAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_html_user_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDENTITYCHECKHINT: {
        if ("layout/activity_identity_check_hint_0".equals(tag)) {
          return new ActivityIdentityCheckHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identity_check_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJUMIOIDENTITYCHECK: {
        if ("layout/activity_jumio_identity_check_0".equals(tag)) {
          return new ActivityJumioIdentityCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jumio_identity_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJUMIOIDENTITYSCANNER: {
        if ("layout/activity_jumio_identity_scanner_0".equals(tag)) {
          return new ActivityJumioIdentityScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jumio_identity_scanner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLICENSEDETAIL: {
        if ("layout/activity_license_detail_0".equals(tag)) {
          return new ActivityLicenseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_license_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLICENSES: {
        if ("layout/activity_licenses_0".equals(tag)) {
          return new ActivityLicensesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_licenses is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLINKINVITATION: {
        if ("layout/activity_link_invitation_0".equals(tag)) {
          return new ActivityLinkInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_link_invitation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCALPROFILES: {
        if ("layout/activity_local_profiles_0".equals(tag)) {
          return new ActivityLocalProfilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_local_profiles is invalid. Received: " + tag);
      }
      // Id 16, group 0. The tag string repeats the layout name exactly as it appears in R.layout,
      // with the "layout/" prefix and the "_0" suffix; changing either makes every view of this
      // layout fail here.
      case  LAYOUT_ACTIVITYMBAPPFAMILY: {
        if ("layout/activity_mb_app_family_0".equals(tag)) {
          return new ActivityMbAppFamilyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mb_app_family is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMBLOGIN: {
        if ("layout/activity_mb_login_0".equals(tag)) {
          return new ActivityMbLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mb_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWVERSIONAGREEMENTS: {
        if ("layout/activity_new_version_agreements_0".equals(tag)) {
          return new ActivityNewVersionAgreementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_version_agreements is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEDYNAMICEDIT: {
        if ("layout/activity_profile_dynamic_edit_0".equals(tag)) {
          return new ActivityProfileDynamicEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_dynamic_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEPICTUREEDITOR: {
        if ("layout/activity_profile_picture_editor_0".equals(tag)) {
          return new ActivityProfilePictureEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_picture_editor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHDIALOG: {
        if ("layout/activity_push_dialog_0".equals(tag)) {
          return new ActivityPushDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRCODEREADER: {
        if ("layout/activity_qr_code_reader_0".equals(tag)) {
          return new ActivityQrCodeReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_code_reader is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRINVITATION: {
        if ("layout/activity_qr_invitation_0".equals(tag)) {
          return new ActivityQrInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_invitation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREQUIREDAGREEMENTS: {
        if ("layout/activity_required_agreements_0".equals(tag)) {
          return new ActivityRequiredAgreementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_required_agreements is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIF: {
        if ("layout/activity_rif_0".equals(tag)) {
          return new ActivityRifBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rif is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHANDPICK: {
        if ("layout/activity_search_and_pick_0".equals(tag)) {
          return new ActivitySearchAndPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_and_pick is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHMERCHANT: {
        if ("layout/activity_search_merchant_0".equals(tag)) {
          return new ActivitySearchMerchantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_merchant is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDLOCATIONTOCAR: {
        if ("layout/activity_send_location_to_car_0".equals(tag)) {
          return new ActivitySendLocationToCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_location_to_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEACTIVATION: {
        if ("layout/activity_service_activation_0".equals(tag)) {
          return new ActivityServiceActivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_activation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEDETAIL: {
        if ("layout/activity_service_detail_0".equals(tag)) {
          return new ActivityServiceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_detail is invalid. Received: " + tag);
      }
      // Id 31, group 0, the case reached in the worked path traced at the activity_splash lookup
      // entry.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTAGESELECTOR: {
        if ("layout/activity_stage_selector_0".equals(tag)) {
          return new ActivityStageSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stage_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUMMARYSCREEN: {
        if ("layout/activity_summary_screen_0".equals(tag)) {
          return new ActivitySummaryScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_summary_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTIONS: {
        if ("layout/activity_transactions_0".equals(tag)) {
          return new ActivityTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNITSETTINGS: {
        if ("layout/activity_unit_settings_0".equals(tag)) {
          return new ActivityUnitSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unit_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERDETAILS: {
        if ("layout/activity_user_details_0".equals(tag)) {
          return new ActivityUserDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERLOCALECHANGE: {
        if ("layout/activity_user_locale_change_0".equals(tag)) {
          return new ActivityUserLocaleChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_locale_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERMANAGEMENT: {
        if ("layout/activity_user_management_0".equals(tag)) {
          return new ActivityUserManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPIN: {
        if ("layout/activity_user_pin_0".equals(tag)) {
          return new ActivityUserPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEHICLEINFO: {
        if ("layout/activity_vehicle_info_0".equals(tag)) {
          return new ActivityVehicleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEHICLESYNCHRONIZATION: {
        if ("layout/activity_vehicle_synchronization_0".equals(tag)) {
          return new ActivityVehicleSynchronizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_synchronization is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFICATION: {
        if ("layout/activity_verification_0".equals(tag)) {
          return new ActivityVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification is invalid. Received: " + tag);
      }
      // Id 43, group 0. Dialog bindings are built from a single root view, exactly like the
      // activity bindings before them.
      case  LAYOUT_DIALOGBOTTOMACTIONDEALER: {
        if ("layout/dialog_bottom_action_dealer_0".equals(tag)) {
          return new DialogBottomActionDealerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_action_dealer is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGJUMIOTERMSDATAPOLICY: {
        if ("layout/dialog_jumio_terms_data_policy_0".equals(tag)) {
          return new DialogJumioTermsDataPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_jumio_terms_data_policy is invalid. Received: " + tag);
      }
      // Id 45: (45 - 1) / 50 = 0. The first six fragment bindings, ids 45 to 50, are built in this
      // method, and the rest are built in internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTACCOUNTDETAIL: {
        if ("layout/fragment_account_detail_0".equals(tag)) {
          return new FragmentAccountDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTLINKAGESUCCESS: {
        if ("layout/fragment_account_linkage_success_0".equals(tag)) {
          return new FragmentAccountLinkageSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_linkage_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTTYPESOVERVIEW: {
        if ("layout/fragment_account_types_overview_0".equals(tag)) {
          return new FragmentAccountTypesOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_types_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASSIGNLEGACYSUCCESSFUL: {
        if ("layout/fragment_assign_legacy_successful_0".equals(tag)) {
          return new FragmentAssignLegacySuccessfulBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assign_legacy_successful is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASSIGNVEHICLEACTIONS: {
        if ("layout/fragment_assign_vehicle_actions_0".equals(tag)) {
          return new FragmentAssignVehicleActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assign_vehicle_actions is invalid. Received: " + tag);
      }
      // Id 50 is the last case in this method. This method holds exactly the ids for which (id -
      // 1) / 50 = 0.
      case  LAYOUT_FRAGMENTASSIGNMENTQRINFO: {
        if ("layout/fragment_assignment_qr_info_0".equals(tag)) {
          return new FragmentAssignmentQrInfoBindingImpl(component, view);
        }
        // Throwing here ends the lookup. getDataBinder does not catch the exception, and it does
        // not fall back to the other group methods or to a null result.
        throw new IllegalArgumentException("The tag for fragment_assignment_qr_info is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 1 to 50. getDataBinder never sends such an id here because it
    // chooses this method by group, so in practice this line serves as the fall-through after the
    // switch.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100 using the same tag rule as
   * internalGetViewDataBinding0: an exact "layout/<name>_0" match builds the binding, and any
   * other non-null tag throws IllegalArgumentException. It covers the fragments from
   * fragment_assignment_vin_info onward, the griditem layout and the first ten item layouts.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // No default branch. Ids outside 51 to 100 fall through to the null return below.
    switch(internalId) {
      // Trace: R.layout.fragment_assignment_vin_info looks up 51, and (51 - 1) / 50 = 1 selects
      // this method. This case then needs the tag "layout/fragment_assignment_vin_info_0".
      case  LAYOUT_FRAGMENTASSIGNMENTVININFO: {
        if ("layout/fragment_assignment_vin_info_0".equals(tag)) {
          return new FragmentAssignmentVinInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assignment_vin_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARGINGTRANSACTIONS: {
        if ("layout/fragment_charging_transactions_0".equals(tag)) {
          return new FragmentChargingTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charging_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCODEIDENTIFICATION: {
        if ("layout/fragment_code_identification_0".equals(tag)) {
          return new FragmentCodeIdentificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_code_identification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCODEVALIDATION: {
        if ("layout/fragment_code_validation_0".equals(tag)) {
          return new FragmentCodeValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_code_validation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREDENTIALS: {
        if ("layout/fragment_credentials_0".equals(tag)) {
          return new FragmentCredentialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credentials is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAMILYAPPS: {
        if ("layout/fragment_family_apps_0".equals(tag)) {
          return new FragmentFamilyAppsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_apps is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORCELDSSOAGREEMENTS: {
        if ("layout/fragment_force_ldsso_agreements_0".equals(tag)) {
          return new FragmentForceLdssoAgreementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_force_ldsso_agreements is invalid. Received: " + tag);
      }
      // Id 58, the case reached in the worked path traced at the fragment_garage lookup entry.
      case  LAYOUT_FRAGMENTGARAGE: {
        if ("layout/fragment_garage_0".equals(tag)) {
          return new FragmentGarageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_garage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITATIONCOMPLETE: {
        if ("layout/fragment_invitation_complete_0".equals(tag)) {
          return new FragmentInvitationCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitation_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITATIONENTERCONTACT: {
        if ("layout/fragment_invitation_enter_contact_0".equals(tag)) {
          return new FragmentInvitationEnterContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitation_enter_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEGAL: {
        if ("layout/fragment_legal_0".equals(tag)) {
          return new FragmentLegalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_legal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNATCON: {
        if ("layout/fragment_natcon_0".equals(tag)) {
          return new FragmentNatconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_natcon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWVERSIONAGREEMENTS: {
        if ("layout/fragment_new_version_agreements_0".equals(tag)) {
          return new FragmentNewVersionAgreementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_version_agreements is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARKINGTRANSACTIONS: {
        if ("layout/fragment_parking_transactions_0".equals(tag)) {
          return new FragmentParkingTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parking_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPINVERIFICATION: {
        if ("layout/fragment_pin_verification_0".equals(tag)) {
          return new FragmentPinVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pin_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRESERVICEACTIVATION: {
        if ("layout/fragment_pre_service_activation_0".equals(tag)) {
          return new FragmentPreServiceActivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pre_service_activation is invalid. Received: " + tag);
      }
      // Id 67: (67 - 1) / 50 = 1. The tag "layout/fragment_profile_0" must match in full; the
      // similar "layout/fragment_profile_completion_0" belongs to id 68 and fails this case.
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILECOMPLETION: {
        if ("layout/fragment_profile_completion_0".equals(tag)) {
          return new FragmentProfileCompletionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_completion is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROVIDEROVERVIEW: {
        if ("layout/fragment_provider_overview_0".equals(tag)) {
          return new FragmentProviderOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_provider_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQRCODEREADER: {
        if ("layout/fragment_qr_code_reader_0".equals(tag)) {
          return new FragmentQrCodeReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_code_reader is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTRATION: {
        if ("layout/fragment_registration_0".equals(tag)) {
          return new FragmentRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHMERCHANT: {
        if ("layout/fragment_search_merchant_0".equals(tag)) {
          return new FragmentSearchMerchantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_merchant is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTVEHICLE: {
        if ("layout/fragment_select_vehicle_0".equals(tag)) {
          return new FragmentSelectVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEINFORMATION: {
        if ("layout/fragment_service_information_0".equals(tag)) {
          return new FragmentServiceInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEOVERVIEW: {
        if ("layout/fragment_service_overview_0".equals(tag)) {
          return new FragmentServiceOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHARELOCATION: {
        if ("layout/fragment_share_location_0".equals(tag)) {
          return new FragmentShareLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOEAGREEMENTS: {
        if ("layout/fragment_soe_agreements_0".equals(tag)) {
          return new FragmentSoeAgreementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_soe_agreements is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUMMARYSCREEN: {
        if ("layout/fragment_summary_screen_0".equals(tag)) {
          return new FragmentSummaryScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_summary_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORT: {
        if ("layout/fragment_support_0".equals(tag)) {
          return new FragmentSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORTFINANCE: {
        if ("layout/fragment_support_finance_0".equals(tag)) {
          return new FragmentSupportFinanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_finance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORTHOLDER: {
        if ("layout/fragment_support_holder_0".equals(tag)) {
          return new FragmentSupportHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORTMESSAGE: {
        if ("layout/fragment_support_message_0".equals(tag)) {
          return new FragmentSupportMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORTPHONE: {
        // The tags of fragment_support_phone and fragment_support_phone_anonymous share a prefix,
        // but equals compares whole strings. So "layout/fragment_support_phone_anonymous_0" never
        // matches this case and is only accepted under id 85.
        if ("layout/fragment_support_phone_0".equals(tag)) {
          return new FragmentSupportPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORTPHONEANONYMOUS: {
        if ("layout/fragment_support_phone_anonymous_0".equals(tag)) {
          return new FragmentSupportPhoneAnonymousBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_phone_anonymous is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONOPTIONS: {
        if ("layout/fragment_transaction_options_0".equals(tag)) {
          return new FragmentTransactionOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERLOCALE: {
        if ("layout/fragment_user_locale_0".equals(tag)) {
          return new FragmentUserLocaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_locale is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPIN: {
        if ("layout/fragment_user_pin_0".equals(tag)) {
          return new FragmentUserPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEHICLEDETECTED: {
        if ("layout/fragment_vehicle_detected_0".equals(tag)) {
          return new FragmentVehicleDetectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_detected is invalid. Received: " + tag);
      }
      // Id 90: (90 - 1) / 50 = 1. This is the only griditem binding.
      case  LAYOUT_GRIDITEMSUPPORTIMAGELIST: {
        if ("layout/griditem_support_imagelist_0".equals(tag)) {
          return new GriditemSupportImagelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for griditem_support_imagelist is invalid. Received: " + tag);
      }
      // Id 91, the first item layout. Items 91 to 100 are built here and items 101 to 134 in
      // internalGetViewDataBinding2.
      case  LAYOUT_ITEMACCOUNTACTION: {
        if ("layout/item_account_action_0".equals(tag)) {
          return new ItemAccountActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOUNTOVERVIEW: {
        if ("layout/item_account_overview_0".equals(tag)) {
          return new ItemAccountOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOUNTTYPE: {
        if ("layout/item_account_type_0".equals(tag)) {
          return new ItemAccountTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDVEHICLEGARAGE: {
        if ("layout/item_add_vehicle_garage_0".equals(tag)) {
          return new ItemAddVehicleGarageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_vehicle_garage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHARGINGTRANSACTIONS: {
        if ("layout/item_charging_transactions_0".equals(tag)) {
          return new ItemChargingTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_charging_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEAPP: {
        if ("layout/item_choose_app_0".equals(tag)) {
          return new ItemChooseAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEMERCHANT: {
        if ("layout/item_choose_merchant_0".equals(tag)) {
          return new ItemChooseMerchantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_merchant is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMELEVATEDSECTIONSSEPARATOR: {
        if ("layout/item_elevated_sections_separator_0".equals(tag)) {
          return new ItemElevatedSectionsSeparatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_elevated_sections_separator is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSUFFICIENTVEHICLEGARAGE: {
        if ("layout/item_insufficient_vehicle_garage_0".equals(tag)) {
          return new ItemInsufficientVehicleGarageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insufficient_vehicle_garage is invalid. Received: " + tag);
      }
      // Id 100, the highest id this method handles, since (100 - 1) / 50 = 1.
      case  LAYOUT_ITEMJUMIODOCUMENTTYPE: {
        if ("layout/item_jumio_document_type_0".equals(tag)) {
          return new ItemJumioDocumentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jumio_document_type is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100, which getDataBinder does not route here.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 139: the remaining item layouts and the five view
   * layouts. All cases take a single root view except the month picker, whose constructor needs an
   * array. The tag check and the exception on a mismatch work as in the other two group methods.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // No default branch. An id above 139 or below 101 ends at the null return below.
    switch(internalId) {
      // Trace: R.layout.item_ldsso looks up 101, and (101 - 1) / 50 = 2 selects this method. The
      // tag must be exactly "layout/item_ldsso_0"; the tag "layout/item_ldsso_imprint_0" only fits
      // id 102.
      case  LAYOUT_ITEMLDSSO: {
        if ("layout/item_ldsso_0".equals(tag)) {
          return new ItemLdssoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ldsso is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLDSSOIMPRINT: {
        if ("layout/item_ldsso_imprint_0".equals(tag)) {
          return new ItemLdssoImprintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ldsso_imprint is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLICENSE: {
        if ("layout/item_license_0".equals(tag)) {
          return new ItemLicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_license is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCALPROFILE: {
        if ("layout/item_local_profile_0".equals(tag)) {
          return new ItemLocalProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_local_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNATCON: {
        if ("layout/item_natcon_0".equals(tag)) {
          return new ItemNatconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_natcon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARKINGTRANSACTION: {
        if ("layout/item_parking_transaction_0".equals(tag)) {
          return new ItemParkingTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parking_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPENDINGVEHICLEGARAGE: {
        if ("layout/item_pending_vehicle_garage_0".equals(tag)) {
          return new ItemPendingVehicleGarageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_vehicle_garage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKABLEMONTH: {
        if ("layout/item_pickable_month_0".equals(tag)) {
          return new ItemPickableMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pickable_month is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEEDITTEXT: {
        if ("layout/item_profile_edit_text_0".equals(tag)) {
          return new ItemProfileEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEFIELDCHECKBOX: {
        // item_profile_field_check_box and item_profile_field_check_box_settable have tags that
        // differ only by a suffix. Whole-string equals keeps each view on its own case, ids 110
        // and 111.
        if ("layout/item_profile_field_check_box_0".equals(tag)) {
          return new ItemProfileFieldCheckBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_field_check_box is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEFIELDCHECKBOXSETTABLE: {
        if ("layout/item_profile_field_check_box_settable_0".equals(tag)) {
          return new ItemProfileFieldCheckBoxSettableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_field_check_box_settable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEFIELDSWITCH: {
        if ("layout/item_profile_field_switch_0".equals(tag)) {
          return new ItemProfileFieldSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_field_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILESELECTABLEVALUES: {
        if ("layout/item_profile_selectable_values_0".equals(tag)) {
          return new ItemProfileSelectableValuesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_selectable_values is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEVALUETEXT: {
        if ("layout/item_profile_value_text_0".equals(tag)) {
          return new ItemProfileValueTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_value_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREGISTRATIONLEGALCHECKBOX: {
        if ("layout/item_registration_legal_checkbox_0".equals(tag)) {
          return new ItemRegistrationLegalCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_registration_legal_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREGISTRATIONLEGALCIAMDESCRIPTION: {
        if ("layout/item_registration_legal_ciam_description_0".equals(tag)) {
          return new ItemRegistrationLegalCiamDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_registration_legal_ciam_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREGISTRATIONLEGALDESCRIPTION: {
        if ("layout/item_registration_legal_description_0".equals(tag)) {
          return new ItemRegistrationLegalDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_registration_legal_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHANDPICK: {
        if ("layout/item_search_and_pick_0".equals(tag)) {
          return new ItemSearchAndPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_and_pick is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICE: {
        if ("layout/item_service_0".equals(tag)) {
          return new ItemServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICECATEGORY: {
        if ("layout/item_service_category_0".equals(tag)) {
          return new ItemServiceCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEINFO: {
        if ("layout/item_service_info_0".equals(tag)) {
          return new ItemServiceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEPURCHASE: {
        if ("layout/item_service_purchase_0".equals(tag)) {
          return new ItemServicePurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGSCATEGORY: {
        if ("layout/item_settings_category_0".equals(tag)) {
          return new ItemSettingsCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGSCLICK: {
        if ("layout/item_settings_click_0".equals(tag)) {
          return new ItemSettingsClickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_click is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGSSWITCH: {
        if ("layout/item_settings_switch_0".equals(tag)) {
          return new ItemSettingsSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOEAGREEMENT: {
        if ("layout/item_soe_agreement_0".equals(tag)) {
          return new ItemSoeAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_soe_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOETITLE: {
        if ("layout/item_soe_title_0".equals(tag)) {
          return new ItemSoeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_soe_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTAGEHEADER: {
        if ("layout/item_stage_header_0".equals(tag)) {
          return new ItemStageHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stage_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTAGESELECTOR: {
        if ("layout/item_stage_selector_0".equals(tag)) {
          return new ItemStageSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stage_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBUSERCATEGORY: {
        if ("layout/item_sub_user_category_0".equals(tag)) {
          return new ItemSubUserCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_user_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBUSERVEHICLE: {
        if ("layout/item_sub_user_vehicle_0".equals(tag)) {
          return new ItemSubUserVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_user_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTIONDAY: {
        if ("layout/item_transaction_day_0".equals(tag)) {
          return new ItemTransactionDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLE: {
        // Id 133. Its tag is a prefix of item_vehicle_garage's tag, but equals does not accept
        // prefixes, so a garage item view reaching this case with the wrong layout id throws.
        if ("layout/item_vehicle_0".equals(tag)) {
          return new ItemVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLEGARAGE: {
        if ("layout/item_vehicle_garage_0".equals(tag)) {
          return new ItemVehicleGarageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_garage is invalid. Received: " + tag);
      }
      // Id 135, the layout whose binding takes an array of roots. In this single-view path the
      // view passed to getDataBinder becomes the only element of that array.
      case  LAYOUT_VIEWMBMONTHPICKER: {
        if ("layout/view_mb_month_picker_0".equals(tag)) {
          // new View[]{view} builds a one-element array from the single root. The View[] overload
          // of getDataBinder passes the caller's own array to the same constructor instead.
          return new ViewMbMonthPickerBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_mb_month_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPARTSEGMENTGROUPELECTRIC: {
        if ("layout/view_part_segment_group_electric_0".equals(tag)) {
          return new ViewPartSegmentGroupElectricBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_part_segment_group_electric is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPARTSEGMENTGROUPGAS: {
        if ("layout/view_part_segment_group_gas_0".equals(tag)) {
          return new ViewPartSegmentGroupGasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_part_segment_group_gas is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPARTSEGMENTGROUPPETROL: {
        if ("layout/view_part_segment_group_petrol_0".equals(tag)) {
          return new ViewPartSegmentGroupPetrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_part_segment_group_petrol is invalid. Received: " + tag);
      }
      // Id 139, the last case: (139 - 1) / 50 = 2.
      case  LAYOUT_VIEWUNITPREFERENCEGROUP: {
        if ("layout/view_unit_preference_group_0".equals(tag)) {
          return new ViewUnitPreferenceGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_unit_preference_group is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 139, which getDataBinder does not route here.
    return null;
  }

  /**
   * Resolves layoutId through INTERNAL_LAYOUT_ID_LOOKUP and returns null when the layout is not
   * this module's. A null result leaves the layout to other mappers, such as those from
   * collectDependencies. For a known layout it requires a non-null root tag, then hands off to the
   * group method chosen by the internal id. That method either returns the binding or throws on a
   * wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. For example, a layout id belonging to one of
    // the dependency modules reads back 0 here.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids from 1 to 139 are stored, so a positive value means this module owns the layout.
    // Everything else skips straight to the null return.
    if(internalId > 0) {
      // The root view's tag records which layout the view came from. It is compared with the
      // layout the caller claims before any binding is built.
      Object tag = view.getTag();
      if(tag == null) {
        // A null tag fails with a RuntimeException here, distinct from the
        // IllegalArgumentException thrown later for a tag that is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the ids into blocks of 50: ids 1 to 50 give 0, 51 to 100 give 1,
      // and 101 to 139 give 2. Since internalId is at least 1 here, the result is never negative.
      int groupId = (internalId - 1) / 50;
      // There is no default branch. A group of 3 or more cannot arise while the highest id is 139,
      // and it would fall through to null.
      switch(groupId) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Returned for layouts this mapper does not own, and only for those, because every group
    // method either builds a binding or throws for a valid id.
    return null;
  }

  /**
   * The overload for layouts with several root views. Only the month picker layout is handled
   * here. Any other layout, even one known to this mapper, yields null, because its binding is
   * built from a single view by the other overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, avoiding an index or null
    // pointer exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 means the layout is not this module's.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first root's tag is checked, and it must name the month picker layout. The tags
      // of the other roots are not read here.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // One case only. For example, R.layout.activity_splash gives internal id 31, matches no case
      // and returns null from this overload, although the single-view overload would build a
      // binding for it.
      switch(internalId) {
        case LAYOUT_VIEWMBMONTHPICKER: {
          if ("layout/view_mb_month_picker_0".equals(tag)) {
            // The caller's array is passed on as given, so the binding sees the same roots in the
            // same order.
            return new ViewMbMonthPickerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_mb_month_picker is invalid. Received: " + tag);
        }
      }
    }
    // Covers unknown layouts, known single-root layouts, and the early exits above.
    return null;
  }

  /**
   * Reverses the tag check: "layout/fragment_garage_0" yields R.layout.fragment_garage, and that
   * value can go straight back into getDataBinder as layoutId. Unknown and null tags both give 0,
   * the same value INTERNAL_LAYOUT_ID_LOOKUP uses for an absent layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also means that a null tag never triggers the static initializer of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes InnerLayoutIdLookup, so its 139-entry map is built only
    // once a tag is actually looked up, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check prevents a NullPointerException from unboxing the missing value of a tag that
    // is not in the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names the bindable ids 0 to 3 from InnerBrLookup; for example, 3 gives "viewModel", spelled in
   * camel case exactly as stored. Any other id returns null, which SparseArray.get yields for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its four entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries whose layouts this module can also inflate. Each call
   * builds a new list holding new mapper instances, so callers do not share a list or its mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 5 matches the five add calls, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The androidx base adapters mapper comes first; the four module mappers follow in a fixed
    // order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixtatia.mbcarkit.DataBinderMapperImpl());
    result.add(new com.ixtatia.mbingresskit.DataBinderMapperImpl());
    result.add(new com.ixtatia.mbmobilesdk.DataBinderMapperImpl());
    result.add(new com.ixtatia.mbuikit.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class, initialized on first use of sKeys, so the name table costs nothing until
   * convertBrIdToString is called.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 4 matches the four entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 maps to "_all". The ids are dense from 0 to 3, so any id above 3 falls outside the
      // table.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      // "model" and "viewModel" are separate names with ids 2 and 3; the lookup is by exact id,
      // never by similar names.
      sKeys.put(2, "model");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * A holder class whose static block runs on the first getLayoutId call with a non-null tag. It
   * maps each root view tag to its R.layout id. Its keys must be exactly the literals the group
   * methods compare against; a mismatch would let getLayoutId find a layout whose views
   * getDataBinder then rejects.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds an initial capacity of 139 up to a table of 256 buckets with a resize
     * threshold of 0.75 * 256 = 192. The 139 entries therefore fit without any rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(139);

    static {
      // Keys are full tag strings, and values are R.layout ids, not internal ids. This lets the
      // result of getLayoutId be passed to getDataBinder unchanged.
      sKeys.put("layout/activity_account_linkage_0", com.ixtatia.mbappfamily.R.layout.activity_account_linkage);
      sKeys.put("layout/activity_agreements_0", com.ixtatia.mbappfamily.R.layout.activity_agreements);
      sKeys.put("layout/activity_assign_legacy_0", com.ixtatia.mbappfamily.R.layout.activity_assign_legacy);
      sKeys.put("layout/activity_assign_vehicle_0", com.ixtatia.mbappfamily.R.layout.activity_assign_vehicle);
      sKeys.put("layout/activity_certificate_error_0", com.ixtatia.mbappfamily.R.layout.activity_certificate_error);
      sKeys.put("layout/activity_contact_channel_0", com.ixtatia.mbappfamily.R.layout.activity_contact_channel);
      sKeys.put("layout/activity_force_agreements_0", com.ixtatia.mbappfamily.R.layout.activity_force_agreements);
      sKeys.put("layout/activity_html_user_agreement_0", com.ixtatia.mbappfamily.R.layout.activity_html_user_agreement);
      sKeys.put("layout/activity_identity_check_hint_0", com.ixtatia.mbappfamily.R.layout.activity_identity_check_hint);
      sKeys.put("layout/activity_jumio_identity_check_0", com.ixtatia.mbappfamily.R.layout.activity_jumio_identity_check);
      sKeys.put("layout/activity_jumio_identity_scanner_0", com.ixtatia.mbappfamily.R.layout.activity_jumio_identity_scanner);
      sKeys.put("layout/activity_license_detail_0", com.ixtatia.mbappfamily.R.layout.activity_license_detail);
      sKeys.put("layout/activity_licenses_0", com.ixtatia.mbappfamily.R.layout.activity_licenses);
      sKeys.put("layout/activity_link_invitation_0", com.ixtatia.mbappfamily.R.layout.activity_link_invitation);
      sKeys.put("layout/activity_local_profiles_0", com.ixtatia.mbappfamily.R.layout.activity_local_profiles);
      // The value stored here is the resource id itself. Looking it up in
      // INTERNAL_LAYOUT_ID_LOOKUP gives 16, and (16 - 1) / 50 = 0, so the layout is built in
      // internalGetViewDataBinding0.
      sKeys.put("layout/activity_mb_app_family_0", com.ixtatia.mbappfamily.R.layout.activity_mb_app_family);
      sKeys.put("layout/activity_mb_login_0", com.ixtatia.mbappfamily.R.layout.activity_mb_login);
      sKeys.put("layout/activity_new_version_agreements_0", com.ixtatia.mbappfamily.R.layout.activity_new_version_agreements);
      sKeys.put("layout/activity_profile_dynamic_edit_0", com.ixtatia.mbappfamily.R.layout.activity_profile_dynamic_edit);
      sKeys.put("layout/activity_profile_picture_editor_0", com.ixtatia.mbappfamily.R.layout.activity_profile_picture_editor);
      sKeys.put("layout/activity_push_dialog_0", com.ixtatia.mbappfamily.R.layout.activity_push_dialog);
      sKeys.put("layout/activity_qr_code_reader_0", com.ixtatia.mbappfamily.R.layout.activity_qr_code_reader);
      sKeys.put("layout/activity_qr_invitation_0", com.ixtatia.mbappfamily.R.layout.activity_qr_invitation);
      sKeys.put("layout/activity_required_agreements_0", com.ixtatia.mbappfamily.R.layout.activity_required_agreements);
      sKeys.put("layout/activity_rif_0", com.ixtatia.mbappfamily.R.layout.activity_rif);
      sKeys.put("layout/activity_search_and_pick_0", com.ixtatia.mbappfamily.R.layout.activity_search_and_pick);
      sKeys.put("layout/activity_search_merchant_0", com.ixtatia.mbappfamily.R.layout.activity_search_merchant);
      sKeys.put("layout/activity_send_location_to_car_0", com.ixtatia.mbappfamily.R.layout.activity_send_location_to_car);
      sKeys.put("layout/activity_service_activation_0", com.ixtatia.mbappfamily.R.layout.activity_service_activation);
      sKeys.put("layout/activity_service_detail_0", com.ixtatia.mbappfamily.R.layout.activity_service_detail);
      sKeys.put("layout/activity_splash_0", com.ixtatia.mbappfamily.R.layout.activity_splash);
      sKeys.put("layout/activity_stage_selector_0", com.ixtatia.mbappfamily.R.layout.activity_stage_selector);
      sKeys.put("layout/activity_summary_screen_0", com.ixtatia.mbappfamily.R.layout.activity_summary_screen);
      sKeys.put("layout/activity_transactions_0", com.ixtatia.mbappfamily.R.layout.activity_transactions);
      sKeys.put("layout/activity_unit_settings_0", com.ixtatia.mbappfamily.R.layout.activity_unit_settings);
      sKeys.put("layout/activity_user_details_0", com.ixtatia.mbappfamily.R.layout.activity_user_details);
      sKeys.put("layout/activity_user_locale_change_0", com.ixtatia.mbappfamily.R.layout.activity_user_locale_change);
      sKeys.put("layout/activity_user_management_0", com.ixtatia.mbappfamily.R.layout.activity_user_management);
      sKeys.put("layout/activity_user_pin_0", com.ixtatia.mbappfamily.R.layout.activity_user_pin);
      sKeys.put("layout/activity_vehicle_info_0", com.ixtatia.mbappfamily.R.layout.activity_vehicle_info);
      sKeys.put("layout/activity_vehicle_synchronization_0", com.ixtatia.mbappfamily.R.layout.activity_vehicle_synchronization);
      sKeys.put("layout/activity_verification_0", com.ixtatia.mbappfamily.R.layout.activity_verification);
      sKeys.put("layout/dialog_bottom_action_dealer_0", com.ixtatia.mbappfamily.R.layout.dialog_bottom_action_dealer);
      sKeys.put("layout/dialog_jumio_terms_data_policy_0", com.ixtatia.mbappfamily.R.layout.dialog_jumio_terms_data_policy);
      sKeys.put("layout/fragment_account_detail_0", com.ixtatia.mbappfamily.R.layout.fragment_account_detail);
      sKeys.put("layout/fragment_account_linkage_success_0", com.ixtatia.mbappfamily.R.layout.fragment_account_linkage_success);
      sKeys.put("layout/fragment_account_types_overview_0", com.ixtatia.mbappfamily.R.layout.fragment_account_types_overview);
      sKeys.put("layout/fragment_assign_legacy_successful_0", com.ixtatia.mbappfamily.R.layout.fragment_assign_legacy_successful);
      sKeys.put("layout/fragment_assign_vehicle_actions_0", com.ixtatia.mbappfamily.R.layout.fragment_assign_vehicle_actions);
      sKeys.put("layout/fragment_assignment_qr_info_0", com.ixtatia.mbappfamily.R.layout.fragment_assignment_qr_info);
      // A round trip: this tag gives R.layout.fragment_assignment_vin_info, which looks up 51, and
      // (51 - 1) / 50 = 1, so the binding comes from internalGetViewDataBinding1.
      sKeys.put("layout/fragment_assignment_vin_info_0", com.ixtatia.mbappfamily.R.layout.fragment_assignment_vin_info);
      sKeys.put("layout/fragment_charging_transactions_0", com.ixtatia.mbappfamily.R.layout.fragment_charging_transactions);
      sKeys.put("layout/fragment_code_identification_0", com.ixtatia.mbappfamily.R.layout.fragment_code_identification);
      sKeys.put("layout/fragment_code_validation_0", com.ixtatia.mbappfamily.R.layout.fragment_code_validation);
      sKeys.put("layout/fragment_credentials_0", com.ixtatia.mbappfamily.R.layout.fragment_credentials);
      sKeys.put("layout/fragment_family_apps_0", com.ixtatia.mbappfamily.R.layout.fragment_family_apps);
      sKeys.put("layout/fragment_force_ldsso_agreements_0", com.ixtatia.mbappfamily.R.layout.fragment_force_ldsso_agreements);
      sKeys.put("layout/fragment_garage_0", com.ixtatia.mbappfamily.R.layout.fragment_garage);
      sKeys.put("layout/fragment_invitation_complete_0", com.ixtatia.mbappfamily.R.layout.fragment_invitation_complete);
      sKeys.put("layout/fragment_invitation_enter_contact_0", com.ixtatia.mbappfamily.R.layout.fragment_invitation_enter_contact);
      sKeys.put("layout/fragment_legal_0", com.ixtatia.mbappfamily.R.layout.fragment_legal);
      sKeys.put("layout/fragment_natcon_0", com.ixtatia.mbappfamily.R.layout.fragment_natcon);
      sKeys.put("layout/fragment_new_version_agreements_0", com.ixtatia.mbappfamily.R.layout.fragment_new_version_agreements);
      sKeys.put("layout/fragment_parking_transactions_0", com.ixtatia.mbappfamily.R.layout.fragment_parking_transactions);
      sKeys.put("layout/fragment_pin_verification_0", com.ixtatia.mbappfamily.R.layout.fragment_pin_verification);
      sKeys.put("layout/fragment_pre_service_activation_0", com.ixtatia.mbappfamily.R.layout.fragment_pre_service_activation);
      // "layout/fragment_profile_0" and "layout/fragment_profile_completion_0" are separate keys.
      // HashMap lookup is by the whole string, so each tag returns its own layout id.
      sKeys.put("layout/fragment_profile_0", com.ixtatia.mbappfamily.R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_completion_0", com.ixtatia.mbappfamily.R.layout.fragment_profile_completion);
      sKeys.put("layout/fragment_provider_overview_0", com.ixtatia.mbappfamily.R.layout.fragment_provider_overview);
      sKeys.put("layout/fragment_qr_code_reader_0", com.ixtatia.mbappfamily.R.layout.fragment_qr_code_reader);
      sKeys.put("layout/fragment_registration_0", com.ixtatia.mbappfamily.R.layout.fragment_registration);
      sKeys.put("layout/fragment_search_merchant_0", com.ixtatia.mbappfamily.R.layout.fragment_search_merchant);
      sKeys.put("layout/fragment_select_vehicle_0", com.ixtatia.mbappfamily.R.layout.fragment_select_vehicle);
      sKeys.put("layout/fragment_service_information_0", com.ixtatia.mbappfamily.R.layout.fragment_service_information);
      sKeys.put("layout/fragment_service_overview_0", com.ixtatia.mbappfamily.R.layout.fragment_service_overview);
      sKeys.put("layout/fragment_settings_0", com.ixtatia.mbappfamily.R.layout.fragment_settings);
      sKeys.put("layout/fragment_share_location_0", com.ixtatia.mbappfamily.R.layout.fragment_share_location);
      sKeys.put("layout/fragment_soe_agreements_0", com.ixtatia.mbappfamily.R.layout.fragment_soe_agreements);
      sKeys.put("layout/fragment_summary_screen_0", com.ixtatia.mbappfamily.R.layout.fragment_summary_screen);
      sKeys.put("layout/fragment_support_0", com.ixtatia.mbappfamily.R.layout.fragment_support);
      sKeys.put("layout/fragment_support_finance_0", com.ixtatia.mbappfamily.R.layout.fragment_support_finance);
      sKeys.put("layout/fragment_support_holder_0", com.ixtatia.mbappfamily.R.layout.fragment_support_holder);
      sKeys.put("layout/fragment_support_message_0", com.ixtatia.mbappfamily.R.layout.fragment_support_message);
      sKeys.put("layout/fragment_support_phone_0", com.ixtatia.mbappfamily.R.layout.fragment_support_phone);
      // The anonymous support phone tag has its own key, so it is never confused with
      // "layout/fragment_support_phone_0" in the line above.
      sKeys.put("layout/fragment_support_phone_anonymous_0", com.ixtatia.mbappfamily.R.layout.fragment_support_phone_anonymous);
      sKeys.put("layout/fragment_transaction_options_0", com.ixtatia.mbappfamily.R.layout.fragment_transaction_options);
      sKeys.put("layout/fragment_user_locale_0", com.ixtatia.mbappfamily.R.layout.fragment_user_locale);
      sKeys.put("layout/fragment_user_pin_0", com.ixtatia.mbappfamily.R.layout.fragment_user_pin);
      sKeys.put("layout/fragment_vehicle_detected_0", com.ixtatia.mbappfamily.R.layout.fragment_vehicle_detected);
      sKeys.put("layout/griditem_support_imagelist_0", com.ixtatia.mbappfamily.R.layout.griditem_support_imagelist);
      sKeys.put("layout/item_account_action_0", com.ixtatia.mbappfamily.R.layout.item_account_action);
      sKeys.put("layout/item_account_overview_0", com.ixtatia.mbappfamily.R.layout.item_account_overview);
      sKeys.put("layout/item_account_type_0", com.ixtatia.mbappfamily.R.layout.item_account_type);
      sKeys.put("layout/item_add_vehicle_garage_0", com.ixtatia.mbappfamily.R.layout.item_add_vehicle_garage);
      sKeys.put("layout/item_charging_transactions_0", com.ixtatia.mbappfamily.R.layout.item_charging_transactions);
      sKeys.put("layout/item_choose_app_0", com.ixtatia.mbappfamily.R.layout.item_choose_app);
      sKeys.put("layout/item_choose_merchant_0", com.ixtatia.mbappfamily.R.layout.item_choose_merchant);
      sKeys.put("layout/item_elevated_sections_separator_0", com.ixtatia.mbappfamily.R.layout.item_elevated_sections_separator);
      sKeys.put("layout/item_insufficient_vehicle_garage_0", com.ixtatia.mbappfamily.R.layout.item_insufficient_vehicle_garage);
      sKeys.put("layout/item_jumio_document_type_0", com.ixtatia.mbappfamily.R.layout.item_jumio_document_type);
      sKeys.put("layout/item_ldsso_0", com.ixtatia.mbappfamily.R.layout.item_ldsso);
      sKeys.put("layout/item_ldsso_imprint_0", com.ixtatia.mbappfamily.R.layout.item_ldsso_imprint);
      sKeys.put("layout/item_license_0", com.ixtatia.mbappfamily.R.layout.item_license);
      sKeys.put("layout/item_local_profile_0", com.ixtatia.mbappfamily.R.layout.item_local_profile);
      sKeys.put("layout/item_natcon_0", com.ixtatia.mbappfamily.R.layout.item_natcon);
      sKeys.put("layout/item_parking_transaction_0", com.ixtatia.mbappfamily.R.layout.item_parking_transaction);
      sKeys.put("layout/item_pending_vehicle_garage_0", com.ixtatia.mbappfamily.R.layout.item_pending_vehicle_garage);
      sKeys.put("layout/item_pickable_month_0", com.ixtatia.mbappfamily.R.layout.item_pickable_month);
      sKeys.put("layout/item_profile_edit_text_0", com.ixtatia.mbappfamily.R.layout.item_profile_edit_text);
      sKeys.put("layout/item_profile_field_check_box_0", com.ixtatia.mbappfamily.R.layout.item_profile_field_check_box);
      sKeys.put("layout/item_profile_field_check_box_settable_0", com.ixtatia.mbappfamily.R.layout.item_profile_field_check_box_settable);
      sKeys.put("layout/item_profile_field_switch_0", com.ixtatia.mbappfamily.R.layout.item_profile_field_switch);
      sKeys.put("layout/item_profile_selectable_values_0", com.ixtatia.mbappfamily.R.layout.item_profile_selectable_values);
      sKeys.put("layout/item_profile_value_text_0", com.ixtatia.mbappfamily.R.layout.item_profile_value_text);
      sKeys.put("layout/item_registration_legal_checkbox_0", com.ixtatia.mbappfamily.R.layout.item_registration_legal_checkbox);
      sKeys.put("layout/item_registration_legal_ciam_description_0", com.ixtatia.mbappfamily.R.layout.item_registration_legal_ciam_description);
      sKeys.put("layout/item_registration_legal_description_0", com.ixtatia.mbappfamily.R.layout.item_registration_legal_description);
      sKeys.put("layout/item_search_and_pick_0", com.ixtatia.mbappfamily.R.layout.item_search_and_pick);
      sKeys.put("layout/item_service_0", com.ixtatia.mbappfamily.R.layout.item_service);
      sKeys.put("layout/item_service_category_0", com.ixtatia.mbappfamily.R.layout.item_service_category);
      sKeys.put("layout/item_service_info_0", com.ixtatia.mbappfamily.R.layout.item_service_info);
      sKeys.put("layout/item_service_purchase_0", com.ixtatia.mbappfamily.R.layout.item_service_purchase);
      sKeys.put("layout/item_settings_category_0", com.ixtatia.mbappfamily.R.layout.item_settings_category);
      sKeys.put("layout/item_settings_click_0", com.ixtatia.mbappfamily.R.layout.item_settings_click);
      sKeys.put("layout/item_settings_switch_0", com.ixtatia.mbappfamily.R.layout.item_settings_switch);
      sKeys.put("layout/item_soe_agreement_0", com.ixtatia.mbappfamily.R.layout.item_soe_agreement);
      sKeys.put("layout/item_soe_title_0", com.ixtatia.mbappfamily.R.layout.item_soe_title);
      sKeys.put("layout/item_stage_header_0", com.ixtatia.mbappfamily.R.layout.item_stage_header);
      sKeys.put("layout/item_stage_selector_0", com.ixtatia.mbappfamily.R.layout.item_stage_selector);
      sKeys.put("layout/item_sub_user_category_0", com.ixtatia.mbappfamily.R.layout.item_sub_user_category);
      sKeys.put("layout/item_sub_user_vehicle_0", com.ixtatia.mbappfamily.R.layout.item_sub_user_vehicle);
      sKeys.put("layout/item_transaction_day_0", com.ixtatia.mbappfamily.R.layout.item_transaction_day);
      // A round trip: "layout/item_vehicle_0" gives R.layout.item_vehicle, which looks up 133, and
      // (133 - 1) / 50 = 2 leads to ItemVehicleBindingImpl in internalGetViewDataBinding2.
      sKeys.put("layout/item_vehicle_0", com.ixtatia.mbappfamily.R.layout.item_vehicle);
      sKeys.put("layout/item_vehicle_garage_0", com.ixtatia.mbappfamily.R.layout.item_vehicle_garage);
      // The month picker's tag resolves like any other. Whichever getDataBinder overload receives
      // the resulting id, it checks the same tag before building the binding.
      sKeys.put("layout/view_mb_month_picker_0", com.ixtatia.mbappfamily.R.layout.view_mb_month_picker);
      sKeys.put("layout/view_part_segment_group_electric_0", com.ixtatia.mbappfamily.R.layout.view_part_segment_group_electric);
      sKeys.put("layout/view_part_segment_group_gas_0", com.ixtatia.mbappfamily.R.layout.view_part_segment_group_gas);
      sKeys.put("layout/view_part_segment_group_petrol_0", com.ixtatia.mbappfamily.R.layout.view_part_segment_group_petrol);
      // The last of the 139 keys, one for each internal id, which keeps the tag map in step with
      // INTERNAL_LAYOUT_ID_LOOKUP and the switch cases.
      sKeys.put("layout/view_unit_preference_group_0", com.ixtatia.mbappfamily.R.layout.view_unit_preference_group);
    }
  }
}
