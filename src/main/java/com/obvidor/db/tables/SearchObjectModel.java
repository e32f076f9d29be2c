package com.obvidor.db.tables;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.obvidor.utils.AppConstant;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * One searchable feature (place, street, address or POI) of the imported GeoJSON, table
 * search_table. A Java class, so callers can write both {@code search.title = x} and
 * {@code search.setTitle(x)}.
 *
 * The worker sets only name, description, id, geometry and the feature's properties
 * (mExtendedData). Setting the properties fills the columns SearchDao filters on:
 * object_type    "place", "highway", "address" (has a house number) or "poi"
 * isMain         1 for a place (city, town, ...), else 0
 * in_city        "key=value" pairs of place, is_in:city and addr:city
 * highway        "key=value" pairs of highway and addr:street
 * category       "key=value" pairs of every property (category tags are "key=value")
 * h_number       the values of every property (cate() matches the tag value here)
 * category_am    name:am
 * addr_housenumber, addr_housename   the tags of those names
 * Pairs and values are joined with ";".
 */
@Entity(tableName = "search_table")
public class SearchObjectModel implements Serializable {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "searchId")
    private int searchId = 0;

    @ColumnInfo(name = "body")
    private String mDescription;

    @ColumnInfo(name = "extended_data")
    private HashMap<String, String> mExtendedData;

    @ColumnInfo(name = "geo_data")
    private ArrayList<GeoPoint> mGeoData;

    @ColumnInfo(name = "title")
    private String mName;

    @ColumnInfo(name = "id")
    private String mid;

    @ColumnInfo(name = "bounding_box")
    private BoundingBox boundingBox;

    @ColumnInfo(name = "b_title")
    private String title;

    @ColumnInfo(name = "lattitude")
    private String latitude;

    @ColumnInfo(name = "Longitude")
    private String longitude;

    @ColumnInfo(name = "object_type")
    private String objectType;

    @ColumnInfo(name = "isMain")
    private int isMain = 0;

    @ColumnInfo(name = "in_city")
    private String inCity;

    @ColumnInfo(name = "highway")
    private String highway;

    @ColumnInfo(name = "category")
    private String category;

    @ColumnInfo(name = "category_am")
    private String categoryAm;

    @ColumnInfo(name = "h_number")
    private String hNumber;

    @ColumnInfo(name = "addr_housenumber")
    private String addrHousenumber;

    @ColumnInfo(name = "addr_housename")
    private String addrHousename;

    /** Metres from the current location, set by the search screens; not stored. */
    @Ignore
    private Double distance;

    public int getSearchId() { return searchId; }

    public void setSearchId(int searchId) { this.searchId = searchId; }

    public String getMDescription() { return mDescription; }

    public void setMDescription(String mDescription) { this.mDescription = mDescription; }

    public HashMap<String, String> getMExtendedData() { return mExtendedData; }

    /**
     * Stores the properties and derives the filter columns from them (see the class comment).
     */
    public void setMExtendedData(HashMap<String, String> mExtendedData) {
        this.mExtendedData = mExtendedData;
        Map<String, String> p = mExtendedData != null ? mExtendedData : new HashMap<>();
        if (p.containsKey(AppConstant.PLACE)) objectType = AppConstant.PLACE;
        else if (p.containsKey(AppConstant.HIGHWAY)) objectType = AppConstant.HIGHWAY;
        else if (p.containsKey(AppConstant.HOUSE_NO)) objectType = "address";
        else objectType = "poi";
        isMain = p.containsKey(AppConstant.PLACE) ? 1 : 0;
        inCity = pairs(p, AppConstant.PLACE, AppConstant.IS_IN_CITY, AppConstant.CITY);
        highway = pairs(p, AppConstant.HIGHWAY, AppConstant.STREET);
        category = pairs(p, p.keySet().toArray(new String[0]));
        hNumber = values(p);
        categoryAm = p.get(AppConstant.NAME_AM);
        addrHousenumber = p.get(AppConstant.HOUSE_NO);
        addrHousename = p.get(AppConstant.HOUSE_NAME);
    }

    private static String pairs(Map<String, String> p, String... keys) {
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            if (p.get(key) == null) continue;
            if (sb.length() > 0) sb.append(';');
            sb.append(key).append('=').append(p.get(key));
        }
        return sb.length() > 0 ? sb.toString() : null;
    }

    private static String values(Map<String, String> p) {
        StringBuilder sb = new StringBuilder();
        for (String value : p.values()) {
            if (sb.length() > 0) sb.append(';');
            sb.append(value);
        }
        return sb.length() > 0 ? sb.toString() : null;
    }

    public ArrayList<GeoPoint> getMGeoData() { return mGeoData; }

    public void setMGeoData(ArrayList<GeoPoint> mGeoData) { this.mGeoData = mGeoData; }

    public String getMName() { return mName; }

    public void setMName(String mName) { this.mName = mName; }

    public String getMid() { return mid; }

    public void setMid(String mid) { this.mid = mid; }

    public BoundingBox getBoundingBox() { return boundingBox; }

    public void setBoundingBox(BoundingBox boundingBox) { this.boundingBox = boundingBox; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getLatitude() { return latitude; }

    public void setLatitude(String latitude) { this.latitude = latitude; }

    public String getLongitude() { return longitude; }

    public void setLongitude(String longitude) { this.longitude = longitude; }

    public String getObjectType() { return objectType; }

    public void setObjectType(String objectType) { this.objectType = objectType; }

    public int getIsMain() { return isMain; }

    public void setIsMain(int isMain) { this.isMain = isMain; }

    public String getInCity() { return inCity; }

    public void setInCity(String inCity) { this.inCity = inCity; }

    public String getHighway() { return highway; }

    public void setHighway(String highway) { this.highway = highway; }

    public String getCategory() { return category; }

    public void setCategory(String category) { this.category = category; }

    public String getCategoryAm() { return categoryAm; }

    public void setCategoryAm(String categoryAm) { this.categoryAm = categoryAm; }

    public String getHNumber() { return hNumber; }

    public void setHNumber(String hNumber) { this.hNumber = hNumber; }

    public String getAddrHousenumber() { return addrHousenumber; }

    public void setAddrHousenumber(String addrHousenumber) { this.addrHousenumber = addrHousenumber; }

    public String getAddrHousename() { return addrHousename; }

    public void setAddrHousename(String addrHousename) { this.addrHousename = addrHousename; }

    public Double getDistance() { return distance; }

    public void setDistance(Double distance) { this.distance = distance; }

    /**
     * Equality depends on title alone, as in the other search tables. When the other object's
     * title is null or empty, the two are never equal.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SearchObjectModel)) return false;
        String thatTitle = ((SearchObjectModel) other).title;
        return thatTitle != null && !thatTitle.isEmpty() && thatTitle.equals(title);
    }

    @Override
    public int hashCode() {
        return title != null ? title.hashCode() : 0;
    }
}
