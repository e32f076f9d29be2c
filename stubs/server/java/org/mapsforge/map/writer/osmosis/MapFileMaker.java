/*
 * Part of the backend replacement server (stubs/server): stands for the backend's ready-made
 * .map file. It runs mapsforge-map-writer 0.4.1 as a library, without osmosis, over an OSM XML
 * file and writes a Mapsforge binary map (file version 3), the format VTM's MapFileTileSource
 * reads. It sits in the writer's package because MapFileWriterTask's constructor is
 * package-private.
 */
package org.mapsforge.map.writer.osmosis;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.ExecutorService;

import org.mapsforge.map.writer.MapFileWriter;
import org.mapsforge.map.writer.model.MapWriterConfiguration;
import org.openstreetmap.osmosis.xml.common.CompressionMethod;
import org.openstreetmap.osmosis.xml.v0_6.XmlReader;

public final class MapFileMaker {
    private MapFileMaker() {
    }

    /** Writes osm as a .map file to out, with the writer's own defaults (as its osmosis task). */
    public static synchronized void write(File osm, File out) throws Exception {
        MapWriterConfiguration config = new MapWriterConfiguration();
        config.addOutputFile(out.getPath());
        config.loadTagMappingFile(null);
        config.addZoomIntervalConfiguration(null);
        config.setPolygonClipping(true);
        config.setWayClipping(true);
        config.setSimplification(2.5);
        config.setDataProcessorType("ram");
        config.setBboxEnlargement(20);
        config.addEncodingChoice("auto");
        config.setComment("made by the backend replacement server from " + osm.getName());
        config.validate();
        XmlReader reader = new XmlReader(osm, false, CompressionMethod.None);
        reader.setSink(new MapFileWriterTask(config));
        reader.run();
        // the writer's static pool has non-daemon threads that would keep the JVM alive
        Field pool = MapFileWriter.class.getDeclaredField("EXECUTOR_SERVICE");
        pool.setAccessible(true);
        ((ExecutorService) pool.get(null)).shutdown();
        if (!out.isFile()) {
            throw new IllegalStateException("no map written for " + osm);
        }
    }
}
