/*
 * Part of the backend replacement server (stubs/server): stands for the backend's download files
 * of one region, all made from the region's OSM XML the first time they are asked for (once per
 * JVM): the .map file (mapsforge-map-writer), the GraphHopper 2.4 graph folder zipped flat
 * (grass-gh), the GeoJSON features zipped flat (splitjson, one file per kind, OSM tags as
 * properties), and two voice-prompt zips of small generated WAV tones, one file per GraphHopper
 * turn sign (voice_en, voice_am; see TONES).
 */
package com.obvidor.stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.mapsforge.map.writer.osmosis.MapFileMaker;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.graphhopper.GraphHopper;
import com.graphhopper.GraphHopperConfig;
import com.graphhopper.config.Profile;
import com.graphhopper.reader.osm.GraphHopperOSM;
import com.graphhopper.routing.util.CustomModel;
import com.graphhopper.routing.weighting.custom.CustomProfile;

class RegionFiles {
    /** Voice prompt names, after GraphHopper's Instruction sign constants (and the sign). */
    static final String[] TONES = {"u_turn:-8", "keep_left:-7", "turn_sharp_left:-3", "turn_left:-2",
        "turn_slight_left:-1", "continue_on_street:0", "turn_slight_right:1", "turn_right:2",
        "turn_sharp_right:3", "finish:4", "reached_via:5", "use_roundabout:6", "keep_right:7"};

    private static final Map<String, byte[]> CACHE = new HashMap<>();
    private final File osm;

    RegionFiles(File osm) {
        this.osm = osm;
    }

    /** The file of a download kind: map, graphhopper, geojson, voice (Amharic), audio (English). */
    byte[] get(String kind) throws Exception {
        String key = osm.getCanonicalPath() + "#" + kind;
        synchronized (CACHE) {
            byte[] b = CACHE.get(key);
            if (b == null) {
                b = make(kind);
                CACHE.put(key, b);
            }
            return b;
        }
    }

    private byte[] make(String kind) throws Exception {
        File dir = Files.createTempDirectory("obvidor-stub-" + kind).toFile();
        try {
            switch (kind) {
                case "map":
                    File map = new File(dir, "region.map");
                    MapFileMaker.write(osm, map);
                    return Files.readAllBytes(map.toPath());
                case "graphhopper":
                    return graph(dir);
                case "geojson":
                    return geoJson();
                case "voice":
                    return voice(330);
                case "audio":
                    return voice(440);
                default:
                    return null;
            }
        } finally {
            delete(dir);
        }
    }

    /** Imports the OSM as the app's GraphHopper expects (its three profiles) and zips the folder. */
    private byte[] graph(File dir) throws Exception {
        GraphHopperConfig config = new GraphHopperConfig();
        config.putObject("datareader.file", osm.getPath());
        config.putObject("graph.location", dir.getPath());
        config.putObject("graph.flag_encoders", "car,foot");
        config.putObject("graph.encoded_values", "surface,road_class,max_speed");
        // as AppUtils.setProfiles
        CustomModel model = new CustomModel();
        model.setDistanceInfluence(5.0);
        Map<String, Double> roadClass = new HashMap<>();
        roadClass.put("primary", 1.0);
        roadClass.put("residential", 0.1);
        roadClass.put("motorway", 0.95);
        roadClass.put("tertiary", 1.0);
        roadClass.put("secondary", 1.0);
        roadClass.put("trunk", 1.0);
        roadClass.put("*", 0.1);
        Map<String, Double> surface = new HashMap<>();
        for (String s : new String[]{"paved", "asphalt", "concrete"}) surface.put(s, 0.9);
        for (String s : new String[]{"other", "unpaved"}) surface.put(s, 0.1);
        for (String s : new String[]{"cobblestone", "compacted", "gravel"}) surface.put(s, 0.3);
        surface.put("grass", 0.0);
        model.getPriority().put("surface", surface);
        model.getPriority().put("road_class", roadClass);
        config.setProfiles(Arrays.asList(
                new Profile("car").setWeighting("shortest"),
                new CustomProfile("car_route").setCustomModel(model).setVehicle("car").setWeighting("custom"),
                new Profile("foot").setVehicle("foot").setWeighting("shortest")));
        GraphHopper hopper = new GraphHopperOSM().init(config);
        hopper.importOrLoad();
        hopper.close();
        Map<String, byte[]> files = new LinkedHashMap<>();
        for (File f : dir.listFiles()) files.put(f.getName(), Files.readAllBytes(f.toPath()));
        return zip(files);
    }

    /** One GeoJSON FeatureCollection per kind (streets, places, pois, addresses), OSM tags as properties. */
    private byte[] geoJson() throws Exception {
        org.w3c.dom.Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(osm);
        Map<String, double[]> points = new HashMap<>();
        Map<String, JsonArray> kinds = new LinkedHashMap<>();
        for (String tag : new String[]{"node", "way"}) {
            NodeList list = doc.getElementsByTagName(tag);
            for (int i = 0; i < list.getLength(); i++) {
                Element e = (Element) list.item(i);
                String id = e.getAttribute("id");
                if (tag.equals("node")) {
                    points.put(id, new double[]{Double.parseDouble(e.getAttribute("lon")),
                        Double.parseDouble(e.getAttribute("lat"))});
                }
                JsonObject props = new JsonObject();
                NodeList tags = e.getElementsByTagName("tag");
                for (int t = 0; t < tags.getLength(); t++) {
                    Element kv = (Element) tags.item(t);
                    props.addProperty(kv.getAttribute("k"), kv.getAttribute("v"));
                }
                if (props.size() == 0) continue;
                JsonObject geometry = new JsonObject();
                JsonArray coordinates = new JsonArray();
                if (tag.equals("node")) {
                    geometry.addProperty("type", "Point");
                    for (double c : points.get(id)) coordinates.add(c);
                } else {
                    geometry.addProperty("type", "LineString");
                    NodeList nds = e.getElementsByTagName("nd");
                    for (int n = 0; n < nds.getLength(); n++) {
                        JsonArray p = new JsonArray();
                        for (double c : points.get(((Element) nds.item(n)).getAttribute("ref"))) p.add(c);
                        coordinates.add(p);
                    }
                }
                geometry.add("coordinates", coordinates);
                JsonObject feature = new JsonObject();
                feature.addProperty("type", "Feature");
                feature.addProperty("id", tag + "/" + id);
                feature.add("geometry", geometry);
                feature.add("properties", props);
                String kind = tag.equals("way") ? "streets" : props.has("place") ? "places"
                        : props.has("name") ? "pois" : "addresses";
                kinds.computeIfAbsent(kind, k -> new JsonArray()).add(feature);
            }
        }
        Map<String, byte[]> files = new LinkedHashMap<>();
        for (Map.Entry<String, JsonArray> k : kinds.entrySet()) {
            JsonObject collection = new JsonObject();
            collection.addProperty("type", "FeatureCollection");
            collection.add("features", k.getValue());
            files.put(k.getKey() + ".geojson", collection.toString().getBytes("UTF-8"));
        }
        return zip(files);
    }

    /** One short WAV tone (8 kHz, 8-bit mono) per TONES entry, pitched by the sign. */
    private static byte[] voice(int baseHz) throws Exception {
        Map<String, byte[]> files = new LinkedHashMap<>();
        for (String t : TONES) {
            String[] nameSign = t.split(":");
            double hz = baseHz + 30 * Integer.parseInt(nameSign[1]);
            int n = 2000;
            ByteArrayOutputStream wav = new ByteArrayOutputStream();
            wav.write("RIFF".getBytes("US-ASCII"));
            le(wav, 36 + n, 4);
            wav.write("WAVEfmt ".getBytes("US-ASCII"));
            le(wav, 16, 4);
            le(wav, 1, 2);
            le(wav, 1, 2);
            le(wav, 8000, 4);
            le(wav, 8000, 4);
            le(wav, 1, 2);
            le(wav, 8, 2);
            wav.write("data".getBytes("US-ASCII"));
            le(wav, n, 4);
            for (int i = 0; i < n; i++) wav.write(128 + (int) (60 * Math.sin(2 * Math.PI * hz * i / 8000)));
            files.put(nameSign[0] + ".wav", wav.toByteArray());
        }
        return zip(files);
    }

    private static void le(ByteArrayOutputStream out, int v, int bytes) {
        for (int i = 0; i < bytes; i++) out.write(v >>> (8 * i));
    }

    private static byte[] zip(Map<String, byte[]> files) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (Map.Entry<String, byte[]> f : files.entrySet()) {
                zip.putNextEntry(new ZipEntry(f.getKey()));
                zip.write(f.getValue());
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) delete(c);
        f.delete();
    }
}
