// Stand-in for an ad SDK's media segment downloader: fills cacheFile from startOffset; finish marks it complete.
package media;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Nothing here reads the source or writes the file; finish only closes it and sets finished.
 */
public class SegmentDownloader {
    public final Source source;
    public final File cacheFile;
    public final RandomAccessFile output;
    public final long startOffset;
    public final Object lock = new Object();
    public boolean running;
    public long totalLength;
    public boolean finished;

    public SegmentDownloader(Source source, File cacheFile, long startOffset) throws IOException {
        this.source = source;
        this.cacheFile = cacheFile;
        this.output = new RandomAccessFile(cacheFile, "rw");
        this.startOffset = startOffset;
    }

    public static void finish(SegmentDownloader downloader) throws IOException {
        downloader.output.close();
        downloader.finished = true;
    }

    public record Source(String url, String fileHash) {
    }
}
