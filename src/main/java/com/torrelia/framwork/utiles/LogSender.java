package com.torrelia.framwork.utiles;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.hm.base.BaseApplication;
import com.torrelia.framwork.R;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

import java.io.File;

/**
 * Packs a log folder into a zip archive (encrypted when a password is given) and hands the
 * archive to a mail app, addressed to the service mailbox. The archive is written beside the
 * folder ("<folder>.zip"), so it never packs itself; zipConfig writes the folder's archive into
 * another folder instead, so that it goes out inside that folder's archive. Failures are logged;
 * sendEmail does nothing when no archive was made.
 */
public class LogSender {
    private static final String TAG = "LogSender";
    private static final String FILE_PROVIDER_AUTHORITY = "com.rtp2p.tkx.weihomepro.fileprovider";

    private static LogSender instance;

    private final File folder;
    private File zipFile;

    private LogSender(String folderPath) {
        folder = new File(folderPath);
    }

    /** A sender for the folder at folderPath. */
    public static LogSender create(String folderPath) {
        return new LogSender(folderPath);
    }

    /** The shared sender, made again when another folder is asked for. */
    public static synchronized LogSender getInstance(String folderPath) {
        if (instance == null || !instance.folder.equals(new File(folderPath))) {
            instance = new LogSender(folderPath);
        }
        return instance;
    }

    /** Packs the folder into destDir/config.zip. */
    public void zipConfig(String password, String destDir) {
        File dir = new File(destDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        zip(password, new File(dir, "config.zip"));
    }

    /** Packs the folder into "<folder>.zip". */
    public void zipLogs(String password) {
        zip(password, new File(folder.getParentFile(), folder.getName() + ".zip"));
    }

    public void zipAllLogs(String password) {
        zipLogs(password);
    }

    public void zipDeviceLogs(String password) {
        zipLogs(password);
    }

    public void zipDeviceLog(String password) {
        zipLogs(password);
    }

    private void zip(String password, File dest) {
        if (!folder.exists()) {
            ZJLog.d(TAG, "nothing to zip at " + folder);
            return;
        }
        try {
            if (dest.exists()) {
                dest.delete();
            }
            ZipParameters parameters = new ZipParameters();
            parameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);
            parameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL);
            if (!TextUtils.isEmpty(password)) {
                parameters.setEncryptFiles(true);
                parameters.setEncryptionMethod(Zip4jConstants.ENC_METHOD_STANDARD);
                parameters.setPassword(password);
            }
            ZipFile zip = new ZipFile(dest);
            if (folder.isDirectory()) {
                zip.addFolder(folder, parameters);
            } else {
                zip.addFile(folder, parameters);
            }
            zipFile = dest;
        } catch (Exception e) {
            ZJLog.d(TAG, "zip failed: " + e.getMessage());
        }
    }

    /** Offers the last archive to a mail app, addressed to the service mailbox. */
    public void sendEmail() {
        if (zipFile == null || !zipFile.exists()) {
            ZJLog.d(TAG, "no log archive to send");
            return;
        }
        Context context = BaseApplication.getInstance();
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{context.getString(R.string.service_email)});
        Uri uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, zipFile);
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
        sendIntent.setType("application/x-zip-compressed");
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(sendIntent, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    public void send() {
        sendEmail();
    }

    /** Lets go of the shared sender. */
    public void release() {
        synchronized (LogSender.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
