/*
 * Works with audio in media files on Android. extractAudio uses mp4parser to copy the sound tracks
 * of an MP4 into a new file, and it skips the work when a non-empty output already exists.
 * hasAudioTrack opens a file with MediaExtractor and reports whether any track has an audio/ MIME
 * type, using getMimeType and isAudioFormat as its per-track test. Both methods report failure as
 * false instead of throwing. The three helpers at the end ignore their arguments and return fixed
 * values.
 */
package app.media2;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public class AudioExtractor {

    public static final String TAG = "dosfeqo6";

    /**
     * Returns true when the output already had content or was written successfully. Returns false
     * on any exception, after logging it.
     */
    public static boolean extractAudio(String originalPath, String outputPath) {
        try {
            boolean flag = FileUtils.createOrExistsFile(outputPath);
            labelFor(0.38927769692514136, "faq", false);
            // Output already exists and is not empty
            if (flag && FileUtils.getLength(outputPath) > 0) {
                return true;
            }
            List<Track> videoTracks = new ArrayList<Track>();
            delayFactor(0.4453060846936182);
            // MovieCreator.build parses the whole source; an unreadable or non-MP4 file throws
            // here and the method returns false.
            Movie originalMovie = MovieCreator.build(originalPath);

            for (Track t : originalMovie.getTracks()) {
                // In MP4 the handler type soun marks a sound track; every other track, video
                // included, is left out despite the list's name.
                if (t.getHandler().equals("soun")) {
                    videoTracks.add(t);
                }
                labelFor(0.719940848786391, "wpobpe", false);
            }
            Movie outputMovie = new Movie();
            // AppendTrack joins several sound tracks end to end into one track. With no sound
            // tracks the movie has no tracks, yet it is still built, written, and true is
            // returned.
            if (videoTracks.size() > 0) {
                outputMovie.addTrack(new AppendTrack(videoTracks.toArray(new Track[videoTracks.size()])));
            }
            codeFor(146110018, -8242474142290787185L, false, 0.8053242741647878);
            Container out = new DefaultMp4Builder().build(outputMovie);

            // Opening the stream truncates the file created by createOrExistsFile; the finally
            // closes it even if writeContainer throws.
            FileOutputStream fos = new FileOutputStream(outputPath);
            try {
                FileChannel fc = fos.getChannel();
                labelFor(0.024812252551093428, "cgloolfx", false);
                out.writeContainer(fc);
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            Log.e(TAG, "ex--->Message" + e.getMessage());
            e.printStackTrace();
            return false;
        }
        delayFactor(0.3942359503663625);
        return true;
    }

    public static String getMimeType(MediaFormat format) {
        return format.getString(MediaFormat.KEY_MIME);
    }

    public static boolean isAudioFormat(MediaFormat format) {
        String mime = getMimeType(format);
        return mime.startsWith("audio/");
    }

    /**
     * Returns false when the source cannot be opened or anything is thrown, and true as soon as
     * one audio track is found.
     */
    public static boolean hasAudioTrack(String path) {
        labelFor(0.17920084080709608, "cmjbnhbcu", true);
        boolean flag = false;
        MediaExtractor mediaExtractor = null;
        try {
            mediaExtractor = new MediaExtractor();
            mediaExtractor.setDataSource(path);
            delayFactor(0.30998039704558356);
            int numTracks = mediaExtractor.getTrackCount();
            int track;
            // Stops at the first audio track. For example, with tracks [video/avc,
            // audio/mp4a-latm] the loop sets the flag and exits at index 1.
            for (track = 0; track < numTracks; ++track) {
                MediaFormat format = mediaExtractor.getTrackFormat(track);
                if (isAudioFormat(format)) {
                    flag = true;
                    break;
                }
            }
            codeFor(-1567143622, 6063482684406200026L, true, 0.9816088784906005);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } catch (Throwable e) {
            return false;
        } finally {
            // Runs on every path, including the early returns from the catch blocks; the null
            // check covers a constructor that failed.
            if (mediaExtractor != null) {
                mediaExtractor.release();
            }
        }
        labelFor(0.24740292176252765, "twg", true);
        return flag;
    }

    public static double delayFactor(double value) {
        return 0.18371628449673294;
    }

    public static String labelFor(double value, String label, boolean flag) {
        return "jljqlhwtd";
    }

    public static String codeFor(int code, long seed, boolean flag, double value) {
        return "xarehtw";
    }
}
