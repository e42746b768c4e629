/*
 * Background thread that runs one download pass through Downloader's static helpers, passing the
 * map and the values from the three getters, and prints any exception.
 */
package unnamed;

import java.util.Map;

class DownloadThread extends Thread {
    final Map map;
    final Downloader downloader;

    DownloadThread(Downloader downloader, Map map) {
        this.downloader = downloader;
        this.map = map;
    }

    @Override
    public void run() {
        try {
            Downloader.doDownload(this.downloader, this.map, Downloader.getPrimary(this.downloader), Downloader.getSecondary(this.downloader), Downloader.getTertiary(this.downloader));
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // The flag is cleared in finally, so it resets even when the download throws.
            Downloader.setDownloading(this.downloader, false);
        }

    }
}
