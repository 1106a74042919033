/*
 * Shows an in-app update prompt that downloads an APK, checks it against the running app, and
 * launches the system installer. Builder collects the text, URL, version, force flag and colours,
 * and create() passes itself to the dialog. The constructor derives the local file path and
 * detects a valid earlier download. onCreate and initView lay out either the normal or the forced
 * button row, and onClick routes to startUpdate, startInstall, cancelUpdate or noMoreTip.
 * UpdateDownloader reports back through the DownloadCallBack methods, which move the
 * isDownloading, isCompleteed and isCancel flags and the button text. A finished file must pass
 * isSameSignature before installApp runs.
 */
package com.pelnotor.nicaifu.updatelib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class UpdateDialog extends BaseDialog implements View.OnClickListener, UpdateDownloader.DownloadCallBack {

    private final Builder builder;
    /**
     * Set only by the constructor, when isValidApk already accepts the file for this version; it
     * makes the OK button install at once instead of downloading.
     */
    private boolean isDownloaded;
    private UpdateDownloader downloader;
    /**
     * True from onDownloadStart until completion or error. startUpdate returns early while it is
     * set, so a second tap doesn't start a second downloader.
     */
    private boolean isDownloading;

    private View noMoreTipLayout;
    private ImageView noMoreTipImage;
    private TextView normalBtnOk;
    private TextView normalBtnCancel;
    private TextView forceBtn;
    private ProgressBar contentProgress;
    /**
     * Stored as the suppressed version when the "no more tip" box is ticked.
     */
    private String verSionName;
    private String fileName;
    private String filePath;
    /**
     * Checked by onClick together with isDownloaded to choose install over download; written by
     * the download callbacks.
     */
    private boolean isCompleteed;
    /**
     * Set when the user cancels. A download that still finishes afterwards then skips the
     * automatic install.
     */
    private boolean isCancel;

    public UpdateDialog(Context context, final Builder builder) {
        super(context);
        this.builder = builder;
        this.verSionName = builder.versionName;

        // The name ties the file to both package and target version. For example, package p and
        // version 2.1.0 give p_2.1.0.apk, so a file left from another version is not taken for
        // this one.
        fileName = mContext.getPackageName() + "_" + builder.versionName + ".apk";
        // Empty when getDownloadFileDir finds no usable external directory.
        filePath = UpdateDownloadUtil.getDownloadFilePath(mContext, fileName);
        // isValidApk deletes a file that fails its checks, so a failed check here also clears the
        // path for a fresh download.
        if (UpdateDownloadUtil.isValidApk(mContext, fileName))
            isDownloaded = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_dialog_update_layout);

        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        // dialog和边缘的距离
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, mContext.getResources().getDisplayMetrics());
        // Example: a 1080 px wide screen at density 3 gives a 60 px margin, so the dialog is 1080
        // - 120 = 960 px wide. The height of 0 is passed through unchanged to setDialogSize.
        int dialogWidth = screenWidth - 2*margin;
        setDialogSize(dialogWidth, 0);
        initView();
    }

    private void initView() {
        // Neither back presses nor outside taps close the dialog, so it can only be left through
        // its buttons or a started install.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        LinearLayout titleLayout = (LinearLayout) findViewById(R.id.title_layout);
        // The title row hides only when both title and versionName are empty. An explicit title
        // wins over the version-based text.
        if (TextUtils.isEmpty(builder.title) && TextUtils.isEmpty(builder.versionName)) {
            titleLayout.setVisibility(View.GONE);
        } else {
            TextView title = ((TextView) findViewById(R.id.title));
            if (!TextUtils.isEmpty(builder.title)) {
                title.setText(builder.title);
            } else if (!TextUtils.isEmpty(builder.versionName)) {
                title.setText(mContext.getString(R.string.update_dialog_title, builder.versionName));
            }
        }

        TextView contentText = ((TextView) findViewById(R.id.content));
        contentText.setText(builder.content);

        contentProgress = ((ProgressBar) findViewById(R.id.content_progress));
        // A non-positive id keeps the layout's own progress drawable.
        if (builder.progressDrawableId > 0) {
            contentProgress.setProgressDrawable(ContextCompat.getDrawable(mContext, builder.progressDrawableId));
        }

        noMoreTipLayout = findViewById(R.id.nomore_tip_layout);
        noMoreTipLayout.setOnClickListener(this);
        noMoreTipImage = ((ImageView) findViewById(R.id.nomore_tip_image));
        noMoreTipImage.setSelected(false);

        LinearLayout normalLayout = ((LinearLayout) findViewById(R.id.normal_layout));
        normalBtnOk = ((TextView) findViewById(R.id.normal_btn_ok));
        normalBtnCancel = ((TextView) findViewById(R.id.normal_btn_cancel));

        LinearLayout forceLayout = ((LinearLayout) findViewById(R.id.force_layout));
        forceBtn = ((TextView) findViewById(R.id.force_btn_ok));

        if (builder.isShowCheckBox) {
            noMoreTipLayout.setVisibility(View.VISIBLE);
        } else {
            noMoreTipLayout.setVisibility(View.GONE);
        }

        // Forced mode overrides the checkbox choice made just above and shows a single button with
        // no cancel option.
        if (builder.isForceUpdate) {
            noMoreTipLayout.setVisibility(View.GONE);
            normalLayout.setVisibility(View.GONE);

            forceLayout.setVisibility(View.VISIBLE);
            // Zero is taken as "not set", which keeps the layout's own colour.
            if (builder.positiveBtnColorId != 0) {
                forceBtn.setTextColor(builder.positiveBtnColorId);
            }
            if (builder.positiveBtnDrawableId > 0) {
                forceBtn.setBackgroundResource(builder.positiveBtnDrawableId);
            }
            forceBtn.setOnClickListener(this);
            // A file already validated in the constructor turns the button into an install action.
            if (isDownloaded) {
                forceBtn.setText(mContext.getString(R.string.update_btn_install));
            }
        } else {
            normalLayout.setVisibility(View.VISIBLE);
            forceLayout.setVisibility(View.GONE);

            if (builder.positiveBtnColorId != 0) {
                normalBtnOk.setTextColor(builder.positiveBtnColorId);
            }
            if (builder.positiveBtnDrawableId != 0) {
                normalBtnOk.setBackgroundResource(builder.positiveBtnDrawableId);
            }
            if (builder.negativeBtnColorId != 0) {
                normalBtnCancel.setTextColor(builder.negativeBtnColorId);
            }
            if (builder.negativeBtnDrawableId != 0) {
                normalBtnCancel.setBackgroundResource(builder.negativeBtnDrawableId);
            }
            normalBtnOk.setOnClickListener(this);
            normalBtnCancel.setOnClickListener(this);
            if (isDownloaded) {
                normalBtnOk.setText(mContext.getString(R.string.update_btn_install));
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both OK buttons share one path. The flags decide whether this tap installs or starts the
        // download.
        if (id == R.id.normal_btn_ok || id == R.id.force_btn_ok) {
            if (isDownloaded || isCompleteed) {
                startInstall();
            } else {
                startUpdate();
            }
        } else if (id == R.id.normal_btn_cancel) {
            cancelUpdate();
        } else if (id == R.id.nomore_tip_layout) {
            noMoreTip();
        }
    }
    /**
     * Opens url with ACTION_VIEW and reports whether startActivity returned without throwing. A
     * null context gives false, and a missing handler is caught and printed instead of propagated.
     */
    public static boolean startAction(Context context, Uri url) {
        boolean isOk = false;
        if (context != null) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, url);
                context.startActivity(intent);
                isOk = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isOk;
    }
    /**
     * Any non-empty apkUrl that doesn't end in .apk is treated as a page to open outside the app.
     * For example, .../update.html is opened and true is returned, while .../app.apk returns false
     * so the in-app download goes ahead. A null or empty URL also returns false.
     */
    private boolean jumpH5Url() {
        boolean isJumped = false;
        String url = builder.apkUrl;
        if(url != null && url.length()!=0 && !url.endsWith(".apk")){
            startAction(mContext, Uri.parse(url));
            isJumped = true;
        }
        return isJumped;
    }
    private void startUpdate() {
        // Order matters here. A page URL needs no storage, so it is handled before the storage
        // check, and the isDownloading guard comes before a new downloader is created.
        if(jumpH5Url()) return;
        if (!UpdateDownloadUtil.isValidExternalStorage()) {
            Toast.makeText(mContext, mContext.getString(R.string.update_check_sdcard), Toast.LENGTH_SHORT).show();
            return;
        }
        if (isDownloading)
            return;

        // Each pass builds a fresh UpdateDownloader with this dialog as its callback, replacing
        // any earlier instance held in the field.
        downloader = new UpdateDownloader(builder.apkUrl, filePath, mContext.getPackageName(), this);
        if (!downloader.isDownloading()) {
            downloader.start();
        }
    }

    /**
     * The flag is set before dismissing, so a completion callback that arrives later won't start
     * the installer. The downloader, if one exists, is asked to stop.
     */
    private void cancelUpdate() {
        isCancel = true;
        if (downloader != null) {
            downloader.setCancelDownload(true);
        }
        dismiss();
    }

    private void noMoreTip() {
        // Toggles the tick and persists it. Ticked stores this dialog's version name; unticked
        // stores an empty value, which isNoMoreTip treats as no suppression.
        noMoreTipImage.setSelected(!noMoreTipImage.isSelected());
        if (noMoreTipImage.isSelected()) {
            UpdateDownloadUtil.setNoMoreTip(mContext, verSionName);
        } else {
            UpdateDownloadUtil.setNoMoreTip(mContext, "");
        }
    }

    @Override
    public void onDownloadStart() {
        isDownloading = true;
        isCompleteed = true;
        contentProgress.setVisibility(View.VISIBLE);
        // The button is disabled and shows 0% while data arrives; onDownloadProgress then rewrites
        // its text.
        initBtnState(false, "0%", mContext.getString(R.string.update_btn_cancel));
    }

    @Override
    public void onDownloadProgress(int progress) {
        // The same percentage goes to both rows. For example, 37 shows "37%" on whichever row is
        // visible.
        contentProgress.setProgress(progress);
        normalBtnOk.setText(progress + "%");
        forceBtn.setText(progress + "%");
    }

    @Override
    public void onDownloadComplete() {
        File apkFile = new File(filePath);
        // The finished file must pass the signature check before anything else. On failure it is
        // removed, and the error path re-enables the buttons so the user can retry.
        if (!isSameSignature(apkFile)) {
            apkFile.delete();
            onDownloadError();
            return;
        }
        isDownloading = false;
        isCompleteed = true;
        initBtnState(true, mContext.getString(R.string.update_btn_install), mContext.getString(R.string.update_btn_cancel));

        // Install starts automatically unless the user already cancelled. In that case the file
        // stays on disk for the constructor's isValidApk check next time.
        if (!isCancel) {
            startInstall();
        }
    }

    @Override
    public void onDownloadError() {
        // Re-enables the button as "update", so the next tap runs startUpdate again.
        isDownloading = false;
        initBtnState(true, mContext.getString(R.string.update_btn_update), mContext.getString(R.string.update_btn_cancel));
        Toast.makeText(mContext, mContext.getString(R.string.update_download_failed), Toast.LENGTH_SHORT).show();
    }

    /**
     * Touches only the visible row: forced mode changes forceBtn, normal mode changes OK and
     * cancel. The null checks cover calls made before initView has looked the views up, and an
     * empty text keeps the current label.
     */
    private void initBtnState(boolean isEnable, String btnText, String negativeBtnText) {
        if (builder.isForceUpdate) {
            if (forceBtn != null) {
                forceBtn.setEnabled(isEnable);
                if (!TextUtils.isEmpty(btnText)) {
                    forceBtn.setText(btnText);
                }
            }
        } else {
            if (normalBtnOk != null) {
                normalBtnOk.setEnabled(isEnable);
                if (!TextUtils.isEmpty(btnText)) {
                    normalBtnOk.setText(btnText);
                }
                if (normalBtnCancel != null && !TextUtils.isEmpty(negativeBtnText)) {
                    normalBtnCancel.setText(negativeBtnText);
                }
            }
        }
    }

    /**
     * On a started install the dialog closes. In forced mode the host activity is finished and the
     * process is killed, so the old version doesn't keep running. If installApp returns false, for
     * a missing file, a signature mismatch or a failed launch, this falls back to downloading
     * again.
     */
    private void startInstall() {
        boolean isInstall = installApp();
        if (isInstall) {
            dismiss();
            if (builder.isForceUpdate) {
                if (mContext != null && mContext instanceof Activity ) {
                    ((Activity)mContext).finish();
                }
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        } else {
            startUpdate();
        }
    }

    /**
     * Returns true only when the file exists, passes isSameSignature and the installer activity
     * started. A signature mismatch deletes the file first.
     */
    private boolean installApp() {
        boolean isInstall = false;
        if(jumpH5Url()) return isInstall;
        File apkFile = new File(filePath);
        if (apkFile.exists()) {
            if (!isSameSignature(apkFile)) {
                apkFile.delete();
                return isInstall;
            }
            isInstall = true;
            final Intent installIntent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {        //代表6.0以上
                //安装APK
                installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                Uri data = FileProvider.getUriForFile(mContext,mContext.getPackageName()+".provider", apkFile);
                installIntent.setDataAndType(data, "application/vnd.android.package-archive");     //对应Manifest.xml中的android:authorities
                List<ResolveInfo> resInfoList = mContext.getApplicationContext().getPackageManager().queryIntentActivities(installIntent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    mContext.grantUriPermission(packageName, data, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
            }
            else {   //代表是6.0以下
                // Older releases take a plain file Uri and need no permission grant.
                installIntent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                mContext.startActivity(installIntent);
            } catch (Exception e) {
                // A launch failure turns the result back to false, so startInstall falls back to
                // downloading.
                isInstall = false;
            }
        }
        return isInstall;
    }

    /**
     * True only when the archive parses, names the same package as the running app, and carries a
     * signature array that equals the installed app's element by element and in order; the
     * installed array must also be non-empty. Any exception counts as a mismatch.
     */
    private boolean isSameSignature(File apkFile) {
        try {
            PackageManager pm = mContext.getPackageManager();
            PackageInfo current = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (current == null || archive == null) {
                return false;
            }
            Signature[] currentSignatures = current.signatures;
            Signature[] archiveSignatures = archive.signatures;
            return currentSignatures != null && currentSignatures.length > 0
                    && mContext.getPackageName().equals(archive.packageName)
                    && Arrays.equals(currentSignatures, archiveSignatures);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * DefaultStyle leaves every colour and drawable setting untouched.
     */
    public enum DialogStyle {
        BlueStyle, DefaultStyle
    }

    /**
     * A plain holder whose fields the dialog reads directly, with no validation. Int settings left
     * unset stay 0, which the dialog treats as "use the layout default".
     */
    public static class Builder {

        private Context context;
        public String title;
        public String content;

        String versionName; // 版本号
        String apkUrl; // apk下载地址

        boolean isForceUpdate; // 是否强制更新
        boolean isShowCheckBox; // 是否显示不再提示
        int progressDrawableId; // 下载进度条样式

        int positiveBtnColorId; // 更新按钮颜色
        int negativeBtnColorId; // 取消按钮颜色
        int positiveBtnDrawableId; // 更新按钮样式
        int negativeBtnDrawableId; // 取消按钮样式

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }


        /**
         * BlueStyle fills the progress, colour and background settings in one call. Setters called
         * afterwards still overwrite them, so the order of calls decides the result.
         */
        public Builder setStyle(DialogStyle style) {
            switch (style) {
                case BlueStyle:
                    setProgressDrawable(R.drawable.update_blue_progress_drawable);
                    setPositiveBtnColor(Color.parseColor("#ffffff"));
                    setNegativeBtnColor(Color.parseColor("#5399e7"));
                    setPositiveBtnBackground(R.drawable.update_blue_btn_selector);
                    setNegativeBtnBackground(R.drawable.update_blue_btn_stroke_selector);
                    break;
            }
            return this;
        }

        public Builder setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        public Builder setApkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder setIsForceUpdate(boolean isForceUpdate) {
            this.isForceUpdate = isForceUpdate;
            return this;
        }

        public Builder setIsShowCheckBox(boolean isShowCheckBox) {
            this.isShowCheckBox = isShowCheckBox;
            return this;
        }


        public Builder setProgressDrawable(@DrawableRes int progressDrawableId) {
            this.progressDrawableId = progressDrawableId;
            return this;
        }


        public Builder setPositiveBtnColor(@ColorInt int positiveBtnColorId) {
            this.positiveBtnColorId = positiveBtnColorId;
            return this;
        }


        public Builder setNegativeBtnColor(@ColorInt int negativeBtnColorId) {
            this.negativeBtnColorId = negativeBtnColorId;
            return this;
        }


        public Builder setPositiveBtnBackground(@DrawableRes int positiveBtnDrawableId) {
            this.positiveBtnDrawableId = positiveBtnDrawableId;
            return this;
        }


        public Builder setNegativeBtnBackground(@DrawableRes int negativeBtnDrawableId) {
            this.negativeBtnDrawableId = negativeBtnDrawableId;
            return this;
        }

        public UpdateDialog create() {
            // The dialog keeps a reference to this Builder rather than a copy, so builder edits
            // made before onCreate or before a click are seen by that dialog.
            return new UpdateDialog(context, this);
        }
    }
}
