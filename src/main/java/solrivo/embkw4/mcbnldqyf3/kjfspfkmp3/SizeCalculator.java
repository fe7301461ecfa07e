package solrivo.embkw4.mcbnldqyf3.kjfspfkmp3;

import android.util.Pair;

public class SizeCalculator {

    /**
     * The largest size with the content's aspect ratio that fits inside the container, e.g. a
     * 1920x1080 video in a 1080x2340 view gives 1080x607.
     */
    public static Pair<Integer, Integer> computeFitSize(Pair<Integer, Integer> container, Pair<Integer, Integer> content) {
        float scale = Math.min(container.first / (float) content.first, container.second / (float) content.second);
        return new Pair<>(Math.round(content.first * scale), Math.round(content.second * scale));
    }
}
