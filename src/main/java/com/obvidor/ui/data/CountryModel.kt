/*
 * A Serializable pair of a country name and code, both mutable and non-null.
 */
package com.obvidor.ui.data

import java.io.Serializable

class CountryModel(var countryName: String,var countryCode: String) : Serializable
