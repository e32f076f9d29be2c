/*
 * Maps Android layout resource ids and root-view tags to data-binding objects for 67 layouts,
 * acting as this module's DataBinderMapper. getDataBinder turns a layout resource id into a dense
 * internal number from 1 to 67 using INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of two switch
 * methods by that number, and that method builds the matching binding class after checking the
 * root view's tag string. getLayoutId goes the other way, turning a tag string back into a
 * resource id through InnerLayoutIdLookup, and convertBrIdToString names binding-variable ids
 * through InnerBrLookup. The three static tables are filled once during class or nested-class
 * initialisation and are only read by the methods shown. collectDependencies returns one further
 * mapper from the androidx base adapters library.
 */
package com.obvidor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvidor.databinding.ActivityChooseLocationBindingImpl;
import com.obvidor.databinding.ActivityFullSearchAcitivityBindingImpl;
import com.obvidor.databinding.ActivityHomeBindingImpl;
import com.obvidor.databinding.ActivityMainBindingImpl;
import com.obvidor.databinding.ActivityMapBindingImpl;
import com.obvidor.databinding.ActivityMapToPicLocationBindingImpl;
import com.obvidor.databinding.ActivityPrivacyWebBindingImpl;
import com.obvidor.databinding.ActivitySearchBindingImpl;
import com.obvidor.databinding.ActivitySearchPOIBindingImpl;
import com.obvidor.databinding.ActivitySignInBindingImpl;
import com.obvidor.databinding.ActivitySubscriptionBindingImpl;
import com.obvidor.databinding.ActivityWalkThroughBindingImpl;
import com.obvidor.databinding.AdapterCategoriesBindingImpl;
import com.obvidor.databinding.AdapterCategoryBindingImpl;
import com.obvidor.databinding.AdapterCityBindingImpl;
import com.obvidor.databinding.AdapterFavBindingImpl;
import com.obvidor.databinding.AdapterHistoryBindingImpl;
import com.obvidor.databinding.AdapterSelectLocBindingImpl;
import com.obvidor.databinding.AdapterSubCategoryBindingImpl;
import com.obvidor.databinding.AdapterTransactionBindingImpl;
import com.obvidor.databinding.AmoleCardViewFragmentBindingImpl;
import com.obvidor.databinding.AppBarMainBindingImpl;
import com.obvidor.databinding.BottomSheetPickLocBindingImpl;
import com.obvidor.databinding.BottomSheetSimulateBindingImpl;
import com.obvidor.databinding.CagetoriesFragmentBindingImpl;
import com.obvidor.databinding.ContentMainBindingImpl;
import com.obvidor.databinding.DownloadProgressBindingImpl;
import com.obvidor.databinding.ErrorReportFragmentBindingImpl;
import com.obvidor.databinding.FragmentAboutBindingImpl;
import com.obvidor.databinding.FragmentAddPasswordBindingImpl;
import com.obvidor.databinding.FragmentCardPaymentBindingImpl;
import com.obvidor.databinding.FragmentCategoryResultBindingImpl;
import com.obvidor.databinding.FragmentChangeEmailIdBindingImpl;
import com.obvidor.databinding.FragmentChangeMobileNumberAddPasswordBindingImpl;
import com.obvidor.databinding.FragmentChangeMobileNumberBindingImpl;
import com.obvidor.databinding.FragmentChangePasswordBindingImpl;
import com.obvidor.databinding.FragmentFavouriteBindingImpl;
import com.obvidor.databinding.FragmentLanguageBindingImpl;
import com.obvidor.databinding.FragmentNavigationBindingImpl;
import com.obvidor.databinding.FragmentNavigationStatusBindingImpl;
import com.obvidor.databinding.FragmentOtpBindingImpl;
import com.obvidor.databinding.FragmentPOIDetailsBindingImpl;
import com.obvidor.databinding.FragmentPrivacyPolicyBindingImpl;
import com.obvidor.databinding.FragmentProfileBindingImpl;
import com.obvidor.databinding.FragmentRegisterBindingImpl;
import com.obvidor.databinding.FragmentSearchByCoordinatesBindingImpl;
import com.obvidor.databinding.FragmentSearchMenuBindingImpl;
import com.obvidor.databinding.FragmentSearchSubDivistionBindingImpl;
import com.obvidor.databinding.FragmentSelectPaymentTypeBindingImpl;
import com.obvidor.databinding.FragmentSelectSourceDestinBindingImpl;
import com.obvidor.databinding.FragmentSelectSubscriptionBindingImpl;
import com.obvidor.databinding.FragmentSettingsBindingImpl;
import com.obvidor.databinding.FragmentSignInBindingImpl;
import com.obvidor.databinding.FragmentSubscriptionBindingImpl;
import com.obvidor.databinding.HistoryFragmentBindingImpl;
import com.obvidor.databinding.LocationRequirementBindingImpl;
import com.obvidor.databinding.NavInstructionTopBindingImpl;
import com.obvidor.databinding.PaymentOtpFragmentBindingImpl;
import com.obvidor.databinding.SearchAddressFragmentBindingImpl;
import com.obvidor.databinding.SearchAppBarBindingImpl;
import com.obvidor.databinding.SearchByAddressFragmentBindingImpl;
import com.obvidor.databinding.SerchBySourceDestinationFragmentBindingImpl;
import com.obvidor.databinding.SheetForgotPasswordBindingImpl;
import com.obvidor.databinding.SubscriptionLayoutBindingImpl;
import com.obvidor.databinding.TransactionFragmentBindingImpl;
import com.obvidor.databinding.WalkThroughOneFragmentBindingImpl;
import com.obvidor.databinding.WalkThroughTwoFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the data-binding runtime can ask this class for
 * bindings. All lookup state is static, so every instance shares the same tables and an instance
 * has no fields of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run consecutively from 1 to 67, in the same order as the puts in the static
   * block. getDataBinder needs them to start at 1, because 0 is what INTERNAL_LAYOUT_ID_LOOKUP
   * returns for an unknown resource id. It also needs them consecutive, because the batch index is
   * computed arithmetically from the number.
   */
  private static final int LAYOUT_ACTIVITYCHOOSELOCATION = 1;

  private static final int LAYOUT_ACTIVITYFULLSEARCHACITIVITY = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMAP = 5;

  private static final int LAYOUT_ACTIVITYMAPTOPICLOCATION = 6;

  private static final int LAYOUT_ACTIVITYPRIVACYWEB = 7;

  private static final int LAYOUT_ACTIVITYSEARCH = 8;

  private static final int LAYOUT_ACTIVITYSEARCHPOI = 9;

  private static final int LAYOUT_ACTIVITYSIGNIN = 10;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 11;

  private static final int LAYOUT_ACTIVITYWALKTHROUGH = 12;

  private static final int LAYOUT_ADAPTERCATEGORIES = 13;

  private static final int LAYOUT_ADAPTERCATEGORY = 14;

  private static final int LAYOUT_ADAPTERCITY = 15;

  private static final int LAYOUT_ADAPTERFAV = 16;

  private static final int LAYOUT_ADAPTERHISTORY = 17;

  private static final int LAYOUT_ADAPTERSELECTLOC = 18;

  private static final int LAYOUT_ADAPTERSUBCATEGORY = 19;

  private static final int LAYOUT_ADAPTERTRANSACTION = 20;

  private static final int LAYOUT_AMOLECARDVIEWFRAGMENT = 21;

  private static final int LAYOUT_APPBARMAIN = 22;

  private static final int LAYOUT_BOTTOMSHEETPICKLOC = 23;

  private static final int LAYOUT_BOTTOMSHEETSIMULATE = 24;

  private static final int LAYOUT_CAGETORIESFRAGMENT = 25;

  private static final int LAYOUT_CONTENTMAIN = 26;

  private static final int LAYOUT_DOWNLOADPROGRESS = 27;

  private static final int LAYOUT_ERRORREPORTFRAGMENT = 28;

  private static final int LAYOUT_FRAGMENTABOUT = 29;

  private static final int LAYOUT_FRAGMENTADDPASSWORD = 30;

  private static final int LAYOUT_FRAGMENTCARDPAYMENT = 31;

  private static final int LAYOUT_FRAGMENTCATEGORYRESULT = 32;

  private static final int LAYOUT_FRAGMENTCHANGEEMAILID = 33;

  private static final int LAYOUT_FRAGMENTCHANGEMOBILENUMBER = 34;

  private static final int LAYOUT_FRAGMENTCHANGEMOBILENUMBERADDPASSWORD = 35;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 36;

  private static final int LAYOUT_FRAGMENTFAVOURITE = 37;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 38;

  private static final int LAYOUT_FRAGMENTNAVIGATION = 39;

  private static final int LAYOUT_FRAGMENTNAVIGATIONSTATUS = 40;

  private static final int LAYOUT_FRAGMENTOTP = 41;

  private static final int LAYOUT_FRAGMENTPOIDETAILS = 42;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 43;

  private static final int LAYOUT_FRAGMENTPROFILE = 44;

  private static final int LAYOUT_FRAGMENTREGISTER = 45;

  private static final int LAYOUT_FRAGMENTSEARCHBYCOORDINATES = 46;

  private static final int LAYOUT_FRAGMENTSEARCHMENU = 47;

  private static final int LAYOUT_FRAGMENTSEARCHSUBDIVISTION = 48;

  private static final int LAYOUT_FRAGMENTSELECTPAYMENTTYPE = 49;

  /**
   * Value 50 is the last number handled by internalGetViewDataBinding0, since (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_FRAGMENTSELECTSOURCEDESTIN = 50;

  /**
   * Value 51 is the first number routed to internalGetViewDataBinding1, since (51 - 1) / 50 is 1.
   */
  private static final int LAYOUT_FRAGMENTSELECTSUBSCRIPTION = 51;

  private static final int LAYOUT_FRAGMENTSETTINGS = 52;

  private static final int LAYOUT_FRAGMENTSIGNIN = 53;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTION = 54;

  private static final int LAYOUT_HISTORYFRAGMENT = 55;

  private static final int LAYOUT_LOCATIONREQUIREMENT = 56;

  private static final int LAYOUT_NAVINSTRUCTIONTOP = 57;

  private static final int LAYOUT_PAYMENTOTPFRAGMENT = 58;

  private static final int LAYOUT_SEARCHADDRESSFRAGMENT = 59;

  private static final int LAYOUT_SEARCHAPPBAR = 60;

  private static final int LAYOUT_SEARCHBYADDRESSFRAGMENT = 61;

  private static final int LAYOUT_SERCHBYSOURCEDESTINATIONFRAGMENT = 62;

  private static final int LAYOUT_SHEETFORGOTPASSWORD = 63;

  private static final int LAYOUT_SUBSCRIPTIONLAYOUT = 64;

  private static final int LAYOUT_TRANSACTIONFRAGMENT = 65;

  private static final int LAYOUT_WALKTHROUGHONEFRAGMENT = 66;

  /**
   * 67 is the highest internal number and equals the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A new layout would take 68 and still
   * land in the second switch, since (68 - 1) / 50 is 1. Number 101 would be the first to need a
   * third method.
   */
  private static final int LAYOUT_WALKTHROUGHTWOFRAGMENT = 67;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. SparseIntArray.get
   * returns 0 for a key that was never put, which is how getDataBinder recognises layouts this
   * mapper does not bind.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each resource id appears once; a second put for the same id would overwrite the first
    // mapping. A missing put would make getDataBinder return null for that layout even though its
    // binding class exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_location, LAYOUT_ACTIVITYCHOOSELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_search_acitivity, LAYOUT_ACTIVITYFULLSEARCHACITIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_to_pic_location, LAYOUT_ACTIVITYMAPTOPICLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_web, LAYOUT_ACTIVITYPRIVACYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    // The resource name separates the acronym's letters with underscores, and the same spelling
    // appears in the tag checked in the first switch and in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_p_o_i, LAYOUT_ACTIVITYSEARCHPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_walk_through, LAYOUT_ACTIVITYWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_categories, LAYOUT_ADAPTERCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_category, LAYOUT_ADAPTERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_city, LAYOUT_ADAPTERCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_fav, LAYOUT_ADAPTERFAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_history, LAYOUT_ADAPTERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_select_loc, LAYOUT_ADAPTERSELECTLOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sub_category, LAYOUT_ADAPTERSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_transaction, LAYOUT_ADAPTERTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amole_card_view_fragment, LAYOUT_AMOLECARDVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_pick_loc, LAYOUT_BOTTOMSHEETPICKLOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_simulate, LAYOUT_BOTTOMSHEETSIMULATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cagetories_fragment, LAYOUT_CAGETORIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_progress, LAYOUT_DOWNLOADPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_report_fragment, LAYOUT_ERRORREPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_password, LAYOUT_FRAGMENTADDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_payment, LAYOUT_FRAGMENTCARDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_result, LAYOUT_FRAGMENTCATEGORYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_email_id, LAYOUT_FRAGMENTCHANGEEMAILID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_mobile_number, LAYOUT_FRAGMENTCHANGEMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_mobile_number_add_password, LAYOUT_FRAGMENTCHANGEMOBILENUMBERADDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favourite, LAYOUT_FRAGMENTFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_navigation, LAYOUT_FRAGMENTNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_navigation_status, LAYOUT_FRAGMENTNAVIGATIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    // Uses the same underscored spelling as activity_search_p_o_i; the tag compared later is
    // layout/fragment_p_o_i_details_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p_o_i_details, LAYOUT_FRAGMENTPOIDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_by_coordinates, LAYOUT_FRAGMENTSEARCHBYCOORDINATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_menu, LAYOUT_FRAGMENTSEARCHMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_sub_divistion, LAYOUT_FRAGMENTSEARCHSUBDIVISTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_payment_type, LAYOUT_FRAGMENTSELECTPAYMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_source_destin, LAYOUT_FRAGMENTSELECTSOURCEDESTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_subscription, LAYOUT_FRAGMENTSELECTSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription, LAYOUT_FRAGMENTSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_fragment, LAYOUT_HISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_requirement, LAYOUT_LOCATIONREQUIREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_instruction_top, LAYOUT_NAVINSTRUCTIONTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_otp_fragment, LAYOUT_PAYMENTOTPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_address_fragment, LAYOUT_SEARCHADDRESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_app_bar, LAYOUT_SEARCHAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_by_address_fragment, LAYOUT_SEARCHBYADDRESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.serch_by_source_destination_fragment, LAYOUT_SERCHBYSOURCEDESTINATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_forgot_password, LAYOUT_SHEETFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_layout, LAYOUT_SUBSCRIPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_fragment, LAYOUT_TRANSACTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.walk_through_one_fragment, LAYOUT_WALKTHROUGHONEFRAGMENT);
    // Last put. A new layout needs four matching edits: a constant with the next number, a put
    // here, a case in the batch method for that number, and a key in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.walk_through_two_fragment, LAYOUT_WALKTHROUGHTWOFRAGMENT);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case compares the view's tag with the
   * exact string layout/<layout name>_0, then constructs that layout's binding class from the
   * given component and view. A tag that is any other string, or not a String at all, makes equals
   * return false and raises IllegalArgumentException naming the layout. This way a view inflated
   * from one layout is never handed to another layout's binding class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is in 1 to 50 here, because getDataBinder routes only methodIndex 0 to this
    // method, and each of those numbers has a case below.
    switch(internalId) {
      // Number 1: a view tagged layout/activity_choose_location_0 gets a new
      // ActivityChooseLocationBindingImpl, and any other tag throws.
      case  LAYOUT_ACTIVITYCHOOSELOCATION: {
        // Calling equals on the literal rather than on tag keeps the comparison valid for a tag of
        // any type. getDataBinder, the only caller, has already rejected a null tag.
        if ("layout/activity_choose_location_0".equals(tag)) {
          return new ActivityChooseLocationBindingImpl(component, view);
        }
        // Reached when the root view carries another layout's tag or another suffix, for example
        // layout/activity_choose_location_1. The message includes the received tag so the mismatch
        // can be traced.
        throw new IllegalArgumentException("The tag for activity_choose_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULLSEARCHACITIVITY: {
        if ("layout/activity_full_search_acitivity_0".equals(tag)) {
          return new ActivityFullSearchAcitivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_search_acitivity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAP: {
        if ("layout/activity_map_0".equals(tag)) {
          return new ActivityMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPTOPICLOCATION: {
        if ("layout/activity_map_to_pic_location_0".equals(tag)) {
          return new ActivityMapToPicLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_to_pic_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYWEB: {
        if ("layout/activity_privacy_web_0".equals(tag)) {
          return new ActivityPrivacyWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      // Number 9. The tag string keeps the underscored acronym, matching the put in the static
      // block and the key in InnerLayoutIdLookup.
      case  LAYOUT_ACTIVITYSEARCHPOI: {
        if ("layout/activity_search_p_o_i_0".equals(tag)) {
          return new ActivitySearchPOIBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_p_o_i is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new ActivitySignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTION: {
        if ("layout/activity_subscription_0".equals(tag)) {
          return new ActivitySubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
      }
      // Number 12, the last of the activity layouts; the adapter layouts follow as 13 to 20.
      case  LAYOUT_ACTIVITYWALKTHROUGH: {
        if ("layout/activity_walk_through_0".equals(tag)) {
          return new ActivityWalkThroughBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_walk_through is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCATEGORIES: {
        if ("layout/adapter_categories_0".equals(tag)) {
          return new AdapterCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCATEGORY: {
        if ("layout/adapter_category_0".equals(tag)) {
          return new AdapterCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCITY: {
        if ("layout/adapter_city_0".equals(tag)) {
          return new AdapterCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFAV: {
        if ("layout/adapter_fav_0".equals(tag)) {
          return new AdapterFavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_fav is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHISTORY: {
        if ("layout/adapter_history_0".equals(tag)) {
          return new AdapterHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSELECTLOC: {
        if ("layout/adapter_select_loc_0".equals(tag)) {
          return new AdapterSelectLocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_select_loc is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSUBCATEGORY: {
        if ("layout/adapter_sub_category_0".equals(tag)) {
          return new AdapterSubCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_sub_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERTRANSACTION: {
        if ("layout/adapter_transaction_0".equals(tag)) {
          return new AdapterTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_AMOLECARDVIEWFRAGMENT: {
        if ("layout/amole_card_view_fragment_0".equals(tag)) {
          return new AmoleCardViewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for amole_card_view_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARMAIN: {
        if ("layout/app_bar_main_0".equals(tag)) {
          return new AppBarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPICKLOC: {
        if ("layout/bottom_sheet_pick_loc_0".equals(tag)) {
          return new BottomSheetPickLocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_pick_loc is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSIMULATE: {
        if ("layout/bottom_sheet_simulate_0".equals(tag)) {
          return new BottomSheetSimulateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_simulate is invalid. Received: " + tag);
      }
      case  LAYOUT_CAGETORIESFRAGMENT: {
        if ("layout/cagetories_fragment_0".equals(tag)) {
          return new CagetoriesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cagetories_fragment is invalid. Received: " + tag);
      }
      // Number 26. The comparison is a full string match, so a tag such as layout/content_main_00
      // would still throw.
      case  LAYOUT_CONTENTMAIN: {
        if ("layout/content_main_0".equals(tag)) {
          return new ContentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADPROGRESS: {
        if ("layout/download_progress_0".equals(tag)) {
          return new DownloadProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for download_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ERRORREPORTFRAGMENT: {
        if ("layout/error_report_fragment_0".equals(tag)) {
          return new ErrorReportFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_report_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDPASSWORD: {
        if ("layout/fragment_add_password_0".equals(tag)) {
          return new FragmentAddPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDPAYMENT: {
        if ("layout/fragment_card_payment_0".equals(tag)) {
          return new FragmentCardPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORYRESULT: {
        if ("layout/fragment_category_result_0".equals(tag)) {
          return new FragmentCategoryResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEEMAILID: {
        if ("layout/fragment_change_email_id_0".equals(tag)) {
          return new FragmentChangeEmailIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_email_id is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEMOBILENUMBER: {
        if ("layout/fragment_change_mobile_number_0".equals(tag)) {
          return new FragmentChangeMobileNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_mobile_number is invalid. Received: " + tag);
      }
      // Number 35. Its full tag differs from layout/fragment_change_mobile_number_0 in case 34, so
      // equals cannot confuse the two despite the shared prefix.
      case  LAYOUT_FRAGMENTCHANGEMOBILENUMBERADDPASSWORD: {
        if ("layout/fragment_change_mobile_number_add_password_0".equals(tag)) {
          return new FragmentChangeMobileNumberAddPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_mobile_number_add_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVOURITE: {
        if ("layout/fragment_favourite_0".equals(tag)) {
          return new FragmentFavouriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favourite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANGUAGE: {
        if ("layout/fragment_language_0".equals(tag)) {
          return new FragmentLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAVIGATION: {
        if ("layout/fragment_navigation_0".equals(tag)) {
          return new FragmentNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAVIGATIONSTATUS: {
        if ("layout/fragment_navigation_status_0".equals(tag)) {
          return new FragmentNavigationStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_navigation_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTP: {
        if ("layout/fragment_otp_0".equals(tag)) {
          return new FragmentOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
      }
      // Number 42, again spelled with the underscored acronym in both the tag and the exception
      // text.
      case  LAYOUT_FRAGMENTPOIDETAILS: {
        if ("layout/fragment_p_o_i_details_0".equals(tag)) {
          return new FragmentPOIDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_p_o_i_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
        if ("layout/fragment_privacy_policy_0".equals(tag)) {
          return new FragmentPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHBYCOORDINATES: {
        if ("layout/fragment_search_by_coordinates_0".equals(tag)) {
          return new FragmentSearchByCoordinatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_by_coordinates is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHMENU: {
        if ("layout/fragment_search_menu_0".equals(tag)) {
          return new FragmentSearchMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHSUBDIVISTION: {
        if ("layout/fragment_search_sub_divistion_0".equals(tag)) {
          return new FragmentSearchSubDivistionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_sub_divistion is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTPAYMENTTYPE: {
        if ("layout/fragment_select_payment_type_0".equals(tag)) {
          return new FragmentSelectPaymentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_payment_type is invalid. Received: " + tag);
      }
      // Number 50, the last case in this method; numbers from 51 onward are handled in
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTSELECTSOURCEDESTIN: {
        if ("layout/fragment_select_source_destin_0".equals(tag)) {
          return new FragmentSelectSourceDestinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_source_destin is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId has no case above. All of 1 to 50 are present, so getDataBinder
    // does not get null from this path for a known layout.
    return null;
  }

  /**
   * Builds bindings for internal numbers 51 to 67, with the same exact-tag check and exception as
   * internalGetViewDataBinding0. Layouts numbered 68 to 100 would also get their cases here.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // getDataBinder sends methodIndex 1 here, which with the current table means numbers 51
    // through 67, each with a case below.
    switch(internalId) {
      // Number 51, the first entry of the second batch.
      case  LAYOUT_FRAGMENTSELECTSUBSCRIPTION: {
        if ("layout/fragment_select_subscription_0".equals(tag)) {
          return new FragmentSelectSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNIN: {
        if ("layout/fragment_sign_in_0".equals(tag)) {
          return new FragmentSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTION: {
        if ("layout/fragment_subscription_0".equals(tag)) {
          return new FragmentSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription is invalid. Received: " + tag);
      }
      // Number 55. Layout names that begin with something other than activity, adapter or fragment
      // continue from here in the same alphabetical order as the constants.
      case  LAYOUT_HISTORYFRAGMENT: {
        if ("layout/history_fragment_0".equals(tag)) {
          return new HistoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for history_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCATIONREQUIREMENT: {
        if ("layout/location_requirement_0".equals(tag)) {
          return new LocationRequirementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for location_requirement is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVINSTRUCTIONTOP: {
        if ("layout/nav_instruction_top_0".equals(tag)) {
          return new NavInstructionTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_instruction_top is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTOTPFRAGMENT: {
        if ("layout/payment_otp_fragment_0".equals(tag)) {
          return new PaymentOtpFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_otp_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHADDRESSFRAGMENT: {
        if ("layout/search_address_fragment_0".equals(tag)) {
          return new SearchAddressFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_address_fragment is invalid. Received: " + tag);
      }
      // Number 60: a view tagged layout/search_app_bar_0 yields a SearchAppBarBindingImpl, and any
      // other tag throws IllegalArgumentException.
      case  LAYOUT_SEARCHAPPBAR: {
        if ("layout/search_app_bar_0".equals(tag)) {
          return new SearchAppBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_app_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHBYADDRESSFRAGMENT: {
        if ("layout/search_by_address_fragment_0".equals(tag)) {
          return new SearchByAddressFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_by_address_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SERCHBYSOURCEDESTINATIONFRAGMENT: {
        if ("layout/serch_by_source_destination_fragment_0".equals(tag)) {
          return new SerchBySourceDestinationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for serch_by_source_destination_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETFORGOTPASSWORD: {
        if ("layout/sheet_forgot_password_0".equals(tag)) {
          return new SheetForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONLAYOUT: {
        if ("layout/subscription_layout_0".equals(tag)) {
          return new SubscriptionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_layout is invalid. Received: " + tag);
      }
      // Number 65. As in every case, the binding is constructed fresh on each call; nothing here
      // caches a previous binding for the same view.
      case  LAYOUT_TRANSACTIONFRAGMENT: {
        if ("layout/transaction_fragment_0".equals(tag)) {
          return new TransactionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WALKTHROUGHONEFRAGMENT: {
        if ("layout/walk_through_one_fragment_0".equals(tag)) {
          return new WalkThroughOneFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for walk_through_one_fragment is invalid. Received: " + tag);
      }
      // Number 67, the highest internal number currently defined.
      case  LAYOUT_WALKTHROUGHTWOFRAGMENT: {
        if ("layout/walk_through_two_fragment_0".equals(tag)) {
          return new WalkThroughTwoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for walk_through_two_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for a number in this batch that has no case, which does not happen for 51 to
    // 67.
    return null;
  }

  /**
   * Resolves a single root view to its binding in four steps: resource id to internal number,
   * null-tag check, batch selection, then the per-layout tag check inside the batch method.
   * Returns null for a layout id that is not in the table. Throws RuntimeException if the view has
   * no tag, and IllegalArgumentException if the tag belongs to a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource id never put in the static block comes back as 0 from SparseIntArray.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are real entries, so 0 skips straight to return null without reading
    // the view's tag.
    if(localizedLayoutId > 0) {
      // The root view's tag links the inflated view to the layout it came from; the batch method
      // compares it against the expected string.
      final Object tag = view.getTag();
      // Checked once here so the batch methods never receive null. Without it, a null tag would
      // fail equals and surface as IllegalArgumentException with a less specific message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split across lookup methods of 50 entries each
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: fragment_select_source_destin has number 50, and (50 - 1) / 50 = 0, so
      // case 0. fragment_select_subscription has 51, and (51 - 1) / 50 = 1, so case 1.
      // walk_through_two_fragment has 67, and 66 / 50 = 1. Subtracting 1 first is what keeps 50 in
      // the first batch.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for resource ids not in the table, and for any methodIndex above 1, which no current
    // number produces because 67 gives 1.
    return null;
  }

  /**
   * Overload for a set of root views; only the first view's tag is consulted. A null or empty
   * array yields null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards views[0] below, which would otherwise throw NullPointerException for a null array or
    // ArrayIndexOutOfBoundsException for an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-number translation as the single-view overload; 0 means the layout is
    // unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message as the single-view overload, so a missing tag on the first view fails the
        // same way in both overloads.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Also the result for resource ids that are not in the table.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as layout/fragment_otp_0 to its R.layout id. A result of
   * 0 means no match, the same convention INTERNAL_LAYOUT_ID_LOOKUP uses for unknown ids.
   */
  @Override
  public int getLayoutId(String tag) {
    // No key in the map is null, so a lookup would also end in 0. Returning early gives the same
    // answer without touching InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access here triggers InnerLayoutIdLookup's class initialisation, so its map is
    // built on the first non-null call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary unboxes only a non-null Integer; unboxing null would throw NullPointerException.
    // For example, layout/fragment_otp_1 is not a key, so the result is 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name using InnerBrLookup. Only id 0 has an entry, "_all";
   * any other id returns null because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call triggers InnerBrLookup's initialisation.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a list holding one other mapper, a new instance of the base adapters library's
   * DataBinderMapperImpl, built afresh on each call; this class keeps no reference to it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class shares the simple name
    // DataBinderMapperImpl with this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-resource-id map in a nested class, which the JVM initialises on first use.
   * The map is therefore built only when getLayoutId first reads it, not when DataBinderMapperImpl
   * itself loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings the switch methods compare against, and values are R.layout
     * ids. The two must stay in sync: if a key here differed from the string in the matching case,
     * getLayoutId would report a layout whose binding then rejects the view's tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // Each put mirrors one put in the outer static block, with the tag string in place of the
      // internal number; both tables hold 67 entries.
      sKeys.put("layout/activity_choose_location_0", com.obvidor.R.layout.activity_choose_location);
      sKeys.put("layout/activity_full_search_acitivity_0", com.obvidor.R.layout.activity_full_search_acitivity);
      sKeys.put("layout/activity_home_0", com.obvidor.R.layout.activity_home);
      sKeys.put("layout/activity_main_0", com.obvidor.R.layout.activity_main);
      sKeys.put("layout/activity_map_0", com.obvidor.R.layout.activity_map);
      sKeys.put("layout/activity_map_to_pic_location_0", com.obvidor.R.layout.activity_map_to_pic_location);
      sKeys.put("layout/activity_privacy_web_0", com.obvidor.R.layout.activity_privacy_web);
      sKeys.put("layout/activity_search_0", com.obvidor.R.layout.activity_search);
      // The key contains the underscored acronym exactly as the resource name does.
      sKeys.put("layout/activity_search_p_o_i_0", com.obvidor.R.layout.activity_search_p_o_i);
      sKeys.put("layout/activity_sign_in_0", com.obvidor.R.layout.activity_sign_in);
      sKeys.put("layout/activity_subscription_0", com.obvidor.R.layout.activity_subscription);
      sKeys.put("layout/activity_walk_through_0", com.obvidor.R.layout.activity_walk_through);
      sKeys.put("layout/adapter_categories_0", com.obvidor.R.layout.adapter_categories);
      sKeys.put("layout/adapter_category_0", com.obvidor.R.layout.adapter_category);
      sKeys.put("layout/adapter_city_0", com.obvidor.R.layout.adapter_city);
      sKeys.put("layout/adapter_fav_0", com.obvidor.R.layout.adapter_fav);
      sKeys.put("layout/adapter_history_0", com.obvidor.R.layout.adapter_history);
      sKeys.put("layout/adapter_select_loc_0", com.obvidor.R.layout.adapter_select_loc);
      sKeys.put("layout/adapter_sub_category_0", com.obvidor.R.layout.adapter_sub_category);
      sKeys.put("layout/adapter_transaction_0", com.obvidor.R.layout.adapter_transaction);
      sKeys.put("layout/amole_card_view_fragment_0", com.obvidor.R.layout.amole_card_view_fragment);
      sKeys.put("layout/app_bar_main_0", com.obvidor.R.layout.app_bar_main);
      sKeys.put("layout/bottom_sheet_pick_loc_0", com.obvidor.R.layout.bottom_sheet_pick_loc);
      sKeys.put("layout/bottom_sheet_simulate_0", com.obvidor.R.layout.bottom_sheet_simulate);
      sKeys.put("layout/cagetories_fragment_0", com.obvidor.R.layout.cagetories_fragment);
      sKeys.put("layout/content_main_0", com.obvidor.R.layout.content_main);
      sKeys.put("layout/download_progress_0", com.obvidor.R.layout.download_progress);
      sKeys.put("layout/error_report_fragment_0", com.obvidor.R.layout.error_report_fragment);
      sKeys.put("layout/fragment_about_0", com.obvidor.R.layout.fragment_about);
      sKeys.put("layout/fragment_add_password_0", com.obvidor.R.layout.fragment_add_password);
      sKeys.put("layout/fragment_card_payment_0", com.obvidor.R.layout.fragment_card_payment);
      sKeys.put("layout/fragment_category_result_0", com.obvidor.R.layout.fragment_category_result);
      sKeys.put("layout/fragment_change_email_id_0", com.obvidor.R.layout.fragment_change_email_id);
      sKeys.put("layout/fragment_change_mobile_number_0", com.obvidor.R.layout.fragment_change_mobile_number);
      // The longer tag for the add-password variant is a separate key, so it does not collide with
      // layout/fragment_change_mobile_number_0 despite the shared prefix.
      sKeys.put("layout/fragment_change_mobile_number_add_password_0", com.obvidor.R.layout.fragment_change_mobile_number_add_password);
      sKeys.put("layout/fragment_change_password_0", com.obvidor.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_favourite_0", com.obvidor.R.layout.fragment_favourite);
      sKeys.put("layout/fragment_language_0", com.obvidor.R.layout.fragment_language);
      sKeys.put("layout/fragment_navigation_0", com.obvidor.R.layout.fragment_navigation);
      sKeys.put("layout/fragment_navigation_status_0", com.obvidor.R.layout.fragment_navigation_status);
      sKeys.put("layout/fragment_otp_0", com.obvidor.R.layout.fragment_otp);
      sKeys.put("layout/fragment_p_o_i_details_0", com.obvidor.R.layout.fragment_p_o_i_details);
      sKeys.put("layout/fragment_privacy_policy_0", com.obvidor.R.layout.fragment_privacy_policy);
      sKeys.put("layout/fragment_profile_0", com.obvidor.R.layout.fragment_profile);
      sKeys.put("layout/fragment_register_0", com.obvidor.R.layout.fragment_register);
      sKeys.put("layout/fragment_search_by_coordinates_0", com.obvidor.R.layout.fragment_search_by_coordinates);
      sKeys.put("layout/fragment_search_menu_0", com.obvidor.R.layout.fragment_search_menu);
      sKeys.put("layout/fragment_search_sub_divistion_0", com.obvidor.R.layout.fragment_search_sub_divistion);
      sKeys.put("layout/fragment_select_payment_type_0", com.obvidor.R.layout.fragment_select_payment_type);
      sKeys.put("layout/fragment_select_source_destin_0", com.obvidor.R.layout.fragment_select_source_destin);
      sKeys.put("layout/fragment_select_subscription_0", com.obvidor.R.layout.fragment_select_subscription);
      sKeys.put("layout/fragment_settings_0", com.obvidor.R.layout.fragment_settings);
      sKeys.put("layout/fragment_sign_in_0", com.obvidor.R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_subscription_0", com.obvidor.R.layout.fragment_subscription);
      sKeys.put("layout/history_fragment_0", com.obvidor.R.layout.history_fragment);
      sKeys.put("layout/location_requirement_0", com.obvidor.R.layout.location_requirement);
      sKeys.put("layout/nav_instruction_top_0", com.obvidor.R.layout.nav_instruction_top);
      sKeys.put("layout/payment_otp_fragment_0", com.obvidor.R.layout.payment_otp_fragment);
      sKeys.put("layout/search_address_fragment_0", com.obvidor.R.layout.search_address_fragment);
      sKeys.put("layout/search_app_bar_0", com.obvidor.R.layout.search_app_bar);
      sKeys.put("layout/search_by_address_fragment_0", com.obvidor.R.layout.search_by_address_fragment);
      sKeys.put("layout/serch_by_source_destination_fragment_0", com.obvidor.R.layout.serch_by_source_destination_fragment);
      sKeys.put("layout/sheet_forgot_password_0", com.obvidor.R.layout.sheet_forgot_password);
      sKeys.put("layout/subscription_layout_0", com.obvidor.R.layout.subscription_layout);
      sKeys.put("layout/transaction_fragment_0", com.obvidor.R.layout.transaction_fragment);
      sKeys.put("layout/walk_through_one_fragment_0", com.obvidor.R.layout.walk_through_one_fragment);
      // Last entry; its layout is internal number 67 in the outer table.
      sKeys.put("layout/walk_through_two_fragment_0", com.obvidor.R.layout.walk_through_two_fragment);
    }
  }

  /**
   * Binding-variable id table, also held in a nested class so it is built on first use by
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named "_all", the only variable name this mapper reports.
      sKeys.put(0, "_all");
    }
  }
}
