/*
 * Declares a callback that takes a country code and a list position.
 */
package com.obvidor.ui.services

interface GetCountryName {
    fun getCountryData(countryCode:String,position:Int)

}
