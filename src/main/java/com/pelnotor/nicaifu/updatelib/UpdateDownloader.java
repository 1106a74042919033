/*
 * Downloads an update package on its own thread and reports each stage to a DownloadCallBack.
 * run() first deletes old .apk files for the package from the target directory, then streams the
 * body of a GET into a ".temp" file beside the target and renames that file to the target path
 * only once enough bytes have arrived. Start, progress, error and completion are posted as
 * messages 1 to 4 to a Handler, which calls back on the thread that constructed the downloader.
 * Cancelling sets a volatile flag that the worker polls between steps and between buffers, and a
 * cancelled download sends no error callback.
 */
package com.pelnotor.nicaifu.updatelib;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.InputStream;
import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载器
 */

public class UpdateDownloader extends Thread {
    /**
     * Methods are called through DownloadHandler, so they run on the constructing thread's Looper
     * rather than on the download thread.
     */
    public interface DownloadCallBack {
        void onDownloadStart();

        void onDownloadProgress(int progress);

        void onDownloadError();

        void onDownloadComplete();
    }

    private String downloadUrl;
    private String filePath;
    private String packageName;

    private DownloadCallBack callBack;
    private DownloadHandler mHandler;

    private boolean isDownloading;
    /**
     * Volatile because setCancelDownload is called from another thread while the download loop
     * reads the flag.
     */
    private volatile boolean isCancelDownload;

    public UpdateDownloader(String downloadUrl, String filePath, String packageName, DownloadCallBack callBack) {
        this.downloadUrl = downloadUrl;
        this.filePath = filePath;
        this.packageName = packageName;
        this.callBack = callBack;
        // The default Handler binds to the Looper of the current thread, so the constructor must
        // run on a thread that has one, usually the main thread.
        this.mHandler = new DownloadHandler(this);
        isDownloading = false;
    }

    public boolean isDownloading() {
        return isDownloading;
    }

    public void setCancelDownload(boolean cancelDownload) {
        isCancelDownload = cancelDownload;
    }

    @Override
    public void run() {
        super.run();
        // Old files go before the new download starts, so only the file being fetched is left in
        // the directory afterwards.
        clearApk();
        if (!isDownloading) {
            download(downloadUrl, filePath);
        }
    }

    private void clearApk() {
        if (!TextUtils.isEmpty(filePath)) {
            File f = new File(filePath);
            String dir = f.getParent();
            if (!TextUtils.isEmpty(dir)) {
                File file = new File(dir);
                File[] files = file.listFiles(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String filename) {
                        // Matches only names that end in ".apk" and contain the package name,
                        // leaving other files in the same directory alone.
                        return !TextUtils.isEmpty(filename) && filename.endsWith(".apk") &&
                                filename.contains(packageName);
                    }
                });
                if (files == null || files.length == 0) {
                    return;
                }
                for (File ff : files) {
                    if (ff != null) {
                        ff.delete();
                    }
                }
            }
        }
    }

    private void download(String downloadUrl, String fileName) {
        // Start is posted before the arguments are checked, so an empty URL or path still gives
        // onDownloadStart followed by onDownloadError.
        onStart();
        if (TextUtils.isEmpty(downloadUrl) || TextUtils.isEmpty(fileName)) {
            onError();
            return;
        }

        InputStream ins = null;
        FileOutputStream oos = null;
        File file = null;
        Response response = null;

        try {
            OkHttpClient httpClient = new OkHttpClient();
            Request.Builder builder = new Request.Builder();
            Request request = builder.url(downloadUrl).get().build();
            Call call = httpClient.newCall(request);

            // An early return here skips every callback; the finally block still clears
            // isDownloading.
            if (isCancelDownload) {
                return;
            }

            response = call.execute();
            // Any status other than 200, redirects included, is treated as failure.
            if (response == null || response.code() != 200) {
                onError();
                return;
            }

            if (isCancelDownload) {
                return;
            }

            ResponseBody responseBody = response.body();
            if (responseBody == null) {
                onError();
                return;
            }

            ins = responseBody.byteStream();
            if (ins == null) {
                onError();
                return;
            }

            if (isCancelDownload) {
                return;
            }

            // contentLength is -1 when the server sends no length; progress is then never
            // reported, and sum >= total holds for any byte count.
            long total = responseBody.contentLength();
            // Writing to a side file means the final path never holds a partly written package.
            file = new File(fileName + ".temp");
            if (file.exists()) {
                file.delete();
            }

            file.createNewFile();

            oos = new FileOutputStream(file);
            byte[] buf = new byte[4096];
            int len;
            long sum = 0;
            while ((len = ins.read(buf)) != -1) {
                if (isCancelDownload) {
                    break;
                }
                sum += len;
                if (total > 0) {
                    // The multiplication is done in long before the cast, so large files cannot
                    // overflow; for example 500,000 of 2,000,000 bytes gives 50,000,000 /
                    // 2,000,000 = 25.
                    onProgress((int) (sum * 100 / total));
                }
                oos.write(buf, 0, len);
            }

            // A body shorter than the announced length, including one cut short by cancelling,
            // deletes the temp file and goes to onError, which stays silent when cancelled.
            if (sum >= total) {
                file.renameTo(new File(fileName));
                onComplete();
            } else {
                if (file.exists()) {
                    file.delete();
                }
                onError();
            }
        } catch (Exception ex) {
            // Any I/O or network exception removes the partial temp file before reporting the
            // error.
            if (file != null && file.exists()) {
                file.delete();
            }
            onError();
        } finally {
            // Streams and the response are closed on every path, including the early returns
            // inside the try.
            close(oos);
            close(ins);
            close(response);

            isDownloading = false;
        }
    }

    /**
     * Close failures are printed and swallowed, so cleanup never throws out of the finally block.
     */
    public void close(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void onStart() {
        isDownloading = true;
        Message message = mHandler.obtainMessage(1);
        mHandler.sendMessage(message);
    }

    private void onProgress(int progress) {
        Message message = mHandler.obtainMessage(2);
        message.arg1 = progress;
        mHandler.sendMessage(message);
    }

    private void onError() {
        isDownloading = false;
        // Cancellation suppresses the error message, so the caller sees no error for a download it
        // stopped.
        if (!isCancelDownload) {
            Message message = mHandler.obtainMessage(3);
            mHandler.sendMessage(message);
        }
    }

    private void onComplete() {
        isDownloading = false;
        Message message = mHandler.obtainMessage(4);
        mHandler.sendMessage(message);
    }

    public static class DownloadHandler extends Handler {
        /**
         * A weak reference lets the downloader be collected while messages are still queued;
         * messages that arrive after that are dropped.
         */
        private WeakReference<UpdateDownloader> reference;

        public DownloadHandler(UpdateDownloader downloader) {
            reference = new WeakReference<>(downloader);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            UpdateDownloader downloader = reference.get();
            if (downloader != null && downloader.callBack != null) {
                // The codes match those sent by onStart, onProgress, onError and onComplete;
                // progress carries the percentage in arg1.
                switch (msg.what) {
                    case 1:
                        downloader.callBack.onDownloadStart();
                        break;
                    case 2:
                        int progress = msg.arg1;
                        downloader.callBack.onDownloadProgress(progress);
                        break;
                    case 3:
                        downloader.callBack.onDownloadError();
                        break;
                    case 4:
                        downloader.callBack.onDownloadComplete();
                        break;
                }
            }
        }
    }
}
