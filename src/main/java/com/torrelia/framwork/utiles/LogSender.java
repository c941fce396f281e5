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
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Packs one log directory into a zip archive (password-protected when a password is given) and
 * hands the archive to a mail app. getInstance keeps one sender per directory until release.
 * zipConfig packs the directory into another folder, so that a later zip of that folder carries
 * it; zipLogs and zipDeviceLog pack the directory into the app's cache folder, the archive that
 * sendEmail attaches.
 */
public class LogSender {
    private static final String TAG = "LogSender";
    /** The authority of the FileProvider the manifest declares. */
    private static final String AUTHORITY = "com.rtp2p.tkx.weihomepro.fileprovider";
    private static final Map<String, LogSender> SENDERS = new HashMap<>();

    private final File directory;
    private File archive;

    private LogSender(File directory) {
        this.directory = directory;
    }

    public static synchronized LogSender getInstance(String directoryPath) {
        String key = new File(directoryPath).getAbsolutePath();
        LogSender sender = SENDERS.get(key);
        if (sender == null) {
            sender = new LogSender(new File(key));
            SENDERS.put(key, sender);
        }
        return sender;
    }

    /** Drops this sender, so the next getInstance for its directory starts afresh. */
    public void release() {
        synchronized (LogSender.class) {
            SENDERS.remove(directory.getAbsolutePath());
        }
        archive = null;
    }

    /**
     * Packs the directory (the config folder) into destDirectory as "<name>.zip"; an empty or
     * missing directory gives no archive.
     */
    public void zipConfig(String password, String destDirectory) {
        File dest = new File(destDirectory);
        if (!dest.exists()) {
            dest.mkdirs();
        }
        try {
            zipDirectory(password, new File(dest, directory.getName() + ".zip"));
        } catch (ZipException e) {
            ZJLog.d(TAG, "zipConfig e = " + e.getMessage());
        }
    }

    /** Packs the whole log directory; the archive is the one sendEmail attaches. */
    public void zipLogs(String password) {
        try {
            archive = zipDirectory(password, cacheArchive());
        } catch (ZipException e) {
            archive = null;
            ZJLog.d(TAG, "zipLogs e = " + e.getMessage());
        }
    }

    /** Packs the device-log directory; the archive is the one sendEmail attaches. */
    public void zipDeviceLog(String password) {
        zipLogs(password);
    }

    /**
     * Opens the mail-app chooser, addressed to the service mailbox, with the archive of the last
     * zipLogs or zipDeviceLog attached; with no archive nothing is sent.
     */
    public void sendEmail() {
        if (archive == null || !archive.exists()) {
            ZJLog.d(TAG, "sendEmail: no archive for " + directory);
            return;
        }
        Context context = BaseApplication.getInstance();
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, archive);
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{context.getString(R.string.service_email)});
        emailIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.log_collection_email_tips));
        emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
        emailIntent.setType("application/x-zip-compressed");
        Intent chooserIntent = Intent.createChooser(emailIntent, context.getString(R.string.select_email_app));
        chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooserIntent);
    }

    private File cacheArchive() {
        File cacheDir = BaseApplication.getInstance().getCacheDir();
        return new File(cacheDir, directory.getName() + ".zip");
    }

    /** Rebuilds target from the directory's files; returns null when there is nothing to pack. */
    private File zipDirectory(String password, File target) throws ZipException {
        File[] files = directory.listFiles();
        if (files == null || files.length == 0) {
            return null;
        }
        if (target.exists()) {
            target.delete();
        }
        ZipParameters parameters = new ZipParameters();
        parameters.setCompressionMethod(8);
        parameters.setCompressionLevel(5);
        if (!TextUtils.isEmpty(password)) {
            parameters.setEncryptFiles(true);
            parameters.setEncryptionMethod(0);
            parameters.setPassword(password.toCharArray());
        }
        ZipFile zipFile = new ZipFile(target);
        for (File file : files) {
            if (file.isDirectory()) {
                zipFile.addFolder(file, parameters);
            } else {
                zipFile.addFile(file, parameters);
            }
        }
        return target;
    }
}
