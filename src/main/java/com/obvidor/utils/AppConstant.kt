/*
 * Holds only compile-time constants, so each use is inlined at its call site. Saved preferences
 * and extras passed between screens are found by these exact strings, so changing a value stops
 * the app from reading data stored or sent under the old one.
 */
package com.obvidor.utils

/*
Keys and values shared across the app: preference keys, intent/bundle extras, activity result
codes, HOME_INTENT/SEARCH_INTENT screen values, the Amharic language code, and the OSM tag keys
and place values that the search reads from a feature's properties.
 */
object AppConstant {

    // preferences
    const val FIRST_TIME = "FIRST_TIME"
    const val IS_LOGIN = "IS_LOGIN"
    const val KEEP_ME_SIGNED_IN = "KEEP_ME_SIGNED_IN"
    const val TOKEN = "TOKEN"
    /**
     * This is a value, not a key: the trailing space lets it go directly before the token, so
     * BEARER + token gives the header text.
     */
    const val BEARER = "Bearer "
    const val USER_ID = "USER_ID"
    const val NAME = "name"
    const val EMAIL = "EMAIL"
    const val PASSWORD = "PASSWORD"
    const val USING_SOCIAL = "USING_SOCIAL"
    const val USING_EMAIL = "USING_EMAIL"
    const val BILL_REFRENCE_NUMBER = "BILL_REFRENCE_NUMBER"
    const val ETHIO_SUBSCRIPTION = "ETHIO_SUBSCRIPTION"
    const val LAST_SESSION_DATE = "LAST_SESSION_DATE"
    const val androidID = "androidID"
    /**
     * Unlike the keys around it, this is a value: a language and a region code joined by an
     * underscore.
     */
    const val AMHERIC_LANG_CODE = "am_et"

    // intent and bundle extras
    const val HOME_INTENT = "HOME_INTENT"
    const val SEARCH_INTENT = "SEARCH_INTENT"
    const val PICK_LOCATION = "PICK_LOCATION"
    const val MAP_MODEL = "MAP_MODEL"
    const val GEO_POINT = "GEO_POINT"
    const val CATEGORY_SEARCH_MODEL = "CATEGORY_SEARCH_MODEL"
    /**
     * Keys for the plan (a FeatureModel) and the PayModel, which SelectPaymentTypeFragment writes
     * with putSerializable and reads back in onCreate.
     */
    const val PAYMENT_MODEL = "PAYMENT_MODEL"
    const val IS_FIRST_PAY = "IS_FIRST_PAY"
    const val SUBSCRIPTION_MODEL = "SUBSCRIPTION_MODEL"
    const val IS_PIN = "IS_PIN"
    const val SEARCH_ADDRESS_MODEL = "SEARCH_ADDRESS_MODEL"
    const val SEARCH_ADDRESS_TITLE = "SEARCH_ADDRESS_TITLE"
    const val STREET_TITLE = "STREET_TITLE"
    const val FROM_LOCATION = "FROM_LOCATION"
    const val TO_LOCATION = "TO_LOCATION"
    const val IS_MULTI_POINT = "IS_MULTI_POINT"
    const val REQUEST_CODE = "REQUEST_CODE"
    const val LATITIUDE = "LATITIUDE"
    const val LONGITUDE = "LONGITUDE"
    const val IS_DYNAMIC_LINK = "IS_DYNAMIC_LINK"
    const val ADD_MARKER_TO_MAP = "ADD_MARKER_TO_MAP"
    const val ADD_LOCATION_MARKER = "ADD_LOCATION_MARKER"
    const val IS_NAVIGATION = "IS_NAVIGATION"

    // activity request and result codes (all different, none equal to RESULT_OK/RESULT_CANCELED)
    const val PICK_LOCATION_TO_NAVIGATE = 101
    const val PICK_FROM_MAP = 102
    const val PICK_FROM_MAP_FOR_LOCATION = 103
    const val MAP_DATA_MODEL = 104
    const val ET_SOURCE = 105
    const val ET_DESTINATION = 106
    const val LOCATION_FROM = 107
    const val LOCATION_TO = 108

    // HOME_INTENT / SEARCH_INTENT values
    const val EDIT_PROFILE = "EDIT_PROFILE"
    const val SETTINGS = "SETTINGS"
    const val PRIVACY_POLICY = "PRIVACY_POLICY"
    const val FAVOURITE_FRAGMENT = "FAVOURITE_FRAGMENT"
    const val FM_ERROR_REPORT = "FM_ERROR_REPORT"
    const val SELECT_PAYMENT_TYPE = "SELECT_PAYMENT_TYPE"
    const val CATEGORY_SEARCH = "CATEGORY_SEARCH"
    const val SEARCH_HISTORY = "SEARCH_HISTORY"
    const val FM_ABOUT_US = "FM_ABOUT_US"
    const val FM_TRANSACTIONS = "FM_TRANSACTIONS"
    const val SEARCH_BY_ADDRESS = "SEARCH_BY_ADDRESS"
    const val SEARCH_BY_COORDINATES = "SEARCH_BY_COORDINATES"

    // OSM tag keys of a feature's properties
    const val NAME_AM = "name:am"
    const val NAME_EN = "name:en"
    const val OPERATOR = "operator"
    const val AMENITY = "amenity"
    const val HOUSE_NAME = "addr:housename"
    const val HOUSE_NO = "addr:housenumber"
    const val BRAND = "brand"
    const val CUISINE = "cuisine"
    const val STREET = "addr:street"
    const val ADDR_FULL = "addr:full"
    const val POSTAL_CODE = "addr:postcode"
    const val CITY = "addr:city"
    const val DISTRICT = "addr:district"
    const val STATE = "addr:state"
    const val ADDRESS_PLACE = "addr:place"
    const val PHONE = "phone"
    const val HIGHWAY = "highway"
    const val PLACE = "place"
    const val IS_IN_CITY = "is_in:city"
    const val IS_IN_STATE = "is_in:state"
    const val NOTE = "note"
    /**
     * Called MAP_EMAIL because EMAIL above already holds the preference key, which has a different
     * value.
     */
    const val MAP_EMAIL = "email"
    const val OPENING_HOURS = "opening_hours"
    const val WEBSITE = "website"
    const val URL = "url"
    const val FAX = "fax"
    const val STARS = "stars"
    const val SMOKING = "smoking"
    const val WHEEL_CHAIR = "wheelchair"
    const val INTERNET_ACCESS = "internet_access"

    // values of the place tag
    const val ONLY_CITY = "city"
    const val COUNTRY = "country"
    const val PLACE_LOCALITY = "locality"
    const val PLACE_HAMLET = "hamlet"
    const val PLACE_VILLAGE = "village"
    const val PLACE_ISOLATED_DWELLING = "isolated_dwelling"
    const val PLACE_NEIGHBOURHOOD = "neighbourhood"
    const val PLACE_TOWN = "town"
    const val PLACE_REGION = "region"
    const val PLACE_SUBURB = "suburb"
    const val PLACE_DISTRICT = "district"
    const val PLACE_STATE = "state"
    const val PLACE_MUNICIPALITY = "municipality"
    const val PLACE_QUARTER = "quarter"
    const val PLACE_CITY_BLOCK = "city_block"
    const val PLACE_FARM = "farm"
    /**
     * The value is plural, "allotments", though the constant's name is singular.
     */
    const val PLACE_ALLOTMENT = "allotments"
    const val PLACE_CONTINENT = "continent"
    const val PLACE_SQUARE = "square"
}
