/*
 * Builds the picker's list afresh on each call. It splits the packed CODES table into entries,
 * turns each region into a localized name paired with its calling code, and sorts by that name.
 */
package com.obvidor.utils

import com.obvidor.ui.data.CountryModel
import java.util.Locale

/*
The countries of the country-code picker: ITU calling code and ISO 3166 region, the name shown in
the device language, sorted by name.
 */
object CountryData {

    /**
     * Entries are separated by ";" and each holds a calling code, then a comma, then an ISO
     * region. One calling code can serve several regions, as 1 does for CA and US and 7 for KZ and
     * RU, so the code alone does not identify a country.
     */
    private const val CODES =
        "93,AF;355,AL;213,DZ;376,AD;244,AO;54,AR;374,AM;61,AU;43,AT;994,AZ;973,BH;880,BD;375,BY;" +
        "32,BE;501,BZ;229,BJ;975,BT;591,BO;387,BA;267,BW;55,BR;673,BN;359,BG;226,BF;257,BI;855,KH;" +
        "237,CM;1,CA;238,CV;236,CF;235,TD;56,CL;86,CN;57,CO;269,KM;242,CG;243,CD;506,CR;225,CI;" +
        "385,HR;53,CU;357,CY;420,CZ;45,DK;253,DJ;593,EC;20,EG;503,SV;240,GQ;291,ER;372,EE;268,SZ;" +
        "251,ET;679,FJ;358,FI;33,FR;241,GA;220,GM;995,GE;49,DE;233,GH;30,GR;502,GT;224,GN;245,GW;" +
        "592,GY;509,HT;504,HN;852,HK;36,HU;354,IS;91,IN;62,ID;98,IR;964,IQ;353,IE;972,IL;39,IT;" +
        "81,JP;962,JO;7,KZ;254,KE;965,KW;996,KG;856,LA;371,LV;961,LB;266,LS;231,LR;218,LY;423,LI;" +
        "370,LT;352,LU;261,MG;265,MW;60,MY;960,MV;223,ML;356,MT;222,MR;230,MU;52,MX;373,MD;377,MC;" +
        "976,MN;382,ME;212,MA;258,MZ;95,MM;264,NA;977,NP;31,NL;64,NZ;505,NI;227,NE;234,NG;850,KP;" +
        "389,MK;47,NO;968,OM;92,PK;970,PS;507,PA;675,PG;595,PY;51,PE;63,PH;48,PL;351,PT;974,QA;" +
        "40,RO;7,RU;250,RW;966,SA;221,SN;381,RS;248,SC;232,SL;65,SG;421,SK;386,SI;252,SO;27,ZA;" +
        "82,KR;211,SS;34,ES;94,LK;249,SD;597,SR;46,SE;41,CH;963,SY;886,TW;992,TJ;255,TZ;66,TH;" +
        "228,TG;216,TN;90,TR;993,TM;256,UG;380,UA;971,AE;44,GB;1,US;598,UY;998,UZ;58,VE;84,VN;" +
        "967,YE;260,ZM;263,ZW"

    fun getCountryData(): ArrayList<CountryModel> {
        val list = ArrayList<CountryModel>()
        for (entry in CODES.split(";")) {
            // Destructuring takes the first two pieces, so "251,ET" gives code "251" and iso "ET".
            val (code, iso) = entry.split(",")
            // A Locale with an empty language and only a region gives displayCountry in the
            // default locale's language, so the same entry shows another name after the language
            // changes.
            list.add(CountryModel(Locale("", iso).displayCountry, code))
        }
        // The order follows the localized names, so it differs between device languages. sortBy is
        // stable, so equal names keep their table order.
        list.sortBy { it.countryName }
        return list
    }
}
