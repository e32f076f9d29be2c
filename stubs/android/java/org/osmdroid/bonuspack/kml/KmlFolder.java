// Stand-in for KmlFolder of osmbonuspack (not served): the features of a document.
package org.osmdroid.bonuspack.kml;

import org.osmdroid.util.BoundingBox;

import java.util.ArrayList;

public class KmlFolder extends KmlFeature {

    public ArrayList<KmlFeature> mItems = new ArrayList<>();

    @Override
    public BoundingBox getBoundingBox() {
        BoundingBox box = null;
        for (KmlFeature item : mItems) {
            BoundingBox b = item.getBoundingBox();
            if (b != null) box = box == null ? b : box.concat(b);
        }
        return box;
    }
}
