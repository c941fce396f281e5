package com.torrelia.framwork.utiles;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.Device;
import com.evlevio.smarthome.viewer.constant.IRModeEnum;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.hm.base.utils.AppContextManager;
import com.torrelia.framwork.tools.PathUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Text checks (empty, number, e-mail, phone number, password, nickname), the phone's country
 * calling code, the clipboard, QR code bitmaps, bitmap saving and transforms, and reading a
 * 4-byte integer.
 */
public final class StringUtils {
    private static final String TAG = "StringUtils";
    private static final int QR_SIZE = 600;
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    private static final Pattern DIGITS = Pattern.compile("^[0-9]+$");
    /** Passwords: 6 to 20 printable ASCII characters, no spaces. */
    private static final Pattern PASSWORD = Pattern.compile("^[\\x21-\\x7E]{6,20}$");
    /** Nicknames: 1 to 20 letters (any script), digits, '_' or '-', no spaces or symbols. */
    private static final Pattern NICKNAME = Pattern.compile("^[\\p{L}\\p{N}_-]{1,20}$");

    /** Country (ISO 3166) to its international calling code. */
    private static final String[][] CALLING_CODES = {{"CN", "86"}, {"HK", "852"}, {"MO", "853"}, {"TW", "886"}, {"US", "1"}, {"CA", "1"}, {"GB", "44"}, {"IE", "353"}, {"FR", "33"}, {"DE", "49"}, {"IT", "39"}, {"ES", "34"}, {"PT", "351"}, {"NL", "31"}, {"BE", "32"}, {"LU", "352"}, {"CH", "41"}, {"AT", "43"}, {"DK", "45"}, {"SE", "46"}, {"NO", "47"}, {"FI", "358"}, {"IS", "354"}, {"PL", "48"}, {"CZ", "420"}, {"SK", "421"}, {"HU", "36"}, {"RO", "40"}, {"BG", "359"}, {"GR", "30"}, {"TR", "90"}, {"RU", "7"}, {"KZ", "7"}, {"UA", "380"}, {"BY", "375"}, {"IL", "972"}, {"SA", "966"}, {"AE", "971"}, {"QA", "974"}, {"KW", "965"}, {"EG", "20"}, {"MA", "212"}, {"ZA", "27"}, {"NG", "234"}, {"KE", "254"}, {"IN", "91"}, {"PK", "92"}, {"BD", "880"}, {"LK", "94"}, {"NP", "977"}, {"JP", "81"}, {"KR", "82"}, {"VN", "84"}, {"TH", "66"}, {"MY", "60"}, {"SG", "65"}, {"ID", "62"}, {"PH", "63"}, {"MM", "95"}, {"KH", "855"}, {"AU", "61"}, {"NZ", "64"}, {"MX", "52"}, {"BR", "55"}, {"AR", "54"}, {"CL", "56"}, {"CO", "57"}, {"PE", "51"}, {"VE", "58"}, {"IR", "98"}, {"IQ", "964"}};

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    /**
     * Whether a device's cached config is made afresh when the device list is cleared: every
     * device with an id. Nothing around the one caller (DeviceManager.clearDeviceListCache) names
     * another rule, so this is the plainest reading; an empty id would only cache a config under "".
     */
    public static boolean shouldResetConfig(String deviceId) {
        return isNotEmpty(deviceId);
    }

    /**
     * Whether a device takes its time zone by name: the newer protocol does; old-protocol devices
     * take an id and an offset, as the callers that push the zone to an added old device do.
     */
    public static boolean usesZoneName(String deviceId) {
        return isNotEmpty(deviceId) && !ZJViewerSdk.getInstance().getOldInstance().isOldDevice(deviceId);
    }

    /**
     * The black-and-white night mode to send to a device: devices whose SDK version is above
     * 50659584 know the IR mode, older ones take auto mode without the lamp (as CameraBean reads it
     * back).
     */
    public static IRModeEnum getSupportLowVersionAlwaysOpenLightIRMode(String deviceId) {
        int curVer = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getSdkVersion();
        return curVer > 50659584 ? IRModeEnum.IR : IRModeEnum.AUTO_NOLAMP;
    }

    /**
     * Whether a device's SDK version can take a firmware upgrade from afar (with a card to hold
     * it): the versions that DeviceManager.isOldSdk does not count as old.
     */
    public static boolean isSdkVersionSupported(int sdkVersion) {
        return sdkVersion >= 50726912;
    }

    public static boolean isNotBlank(CharSequence s) {
        return s != null && s.toString().trim().length() > 0;
    }

    public static boolean isNumber(String s) {
        return s != null && DIGITS.matcher(s).matches();
    }

    public static boolean isNumeric(String s) {
        return isNumber(s);
    }

    /** Digits only, 5 to 15 of them (a national or international number without '+'). */
    public static boolean isPhoneNumber(String s) {
        return isNumber(s) && s.length() >= 5 && s.length() <= 15;
    }

    public static boolean isEmail(String s) {
        return s != null && EMAIL.matcher(s).matches();
    }

    public static boolean isValidPassword(String s) {
        return s != null && PASSWORD.matcher(s).matches();
    }

    public static boolean isPasswordValid(String s) {
        return isValidPassword(s);
    }

    public static boolean isValidNickName(String s) {
        return s != null && NICKNAME.matcher(s).matches();
    }

    /**
     * The international calling code (digits, "86") of the phone's country: the SIM's, else the
     * network's, else the locale's; "" for a country not in the table.
     */
    public static String getCountryCode(Context context) {
        String iso = getCountryIso(context);
        for (String[] row : CALLING_CODES) {
            if (row[0].equals(iso)) {
                return row[1];
            }
        }
        return "";
    }

    /** The phone's country (SIM, else network, else locale), ISO code in upper case ("CN"). */
    public static String getCountryIso(Context context) {
        String iso = null;
        TelephonyManager tm = context == null ? null
                : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            iso = tm.getSimCountryIso();
            if (TextUtils.isEmpty(iso)) {
                iso = tm.getNetworkCountryIso();
            }
        }
        if (TextUtils.isEmpty(iso)) {
            iso = Locale.getDefault().getCountry();
        }
        return iso == null ? "" : iso.toUpperCase(Locale.ROOT);
    }

    public static void copyToClipboard(CharSequence text) {
        Context context = AppContextManager.getInstance().getContext();
        if (context == null || text == null) {
            return;
        }
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    /** A QR code of the text, black on white, at the given error correction; null on failure. */
    public static Bitmap createQRCode(String text, ErrorCorrectionLevel level) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, level == null ? ErrorCorrectionLevel.M : level);
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, hints);
            int w = m.getWidth();
            int h = m.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    pixels[y * w + x] = m.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    public static Bitmap createQrBitmap(String text, ErrorCorrectionLevel level) {
        return createQRCode(text, level);
    }

    public static Bitmap createQRCodeBitmap(String text) {
        return createQRCode(text, ErrorCorrectionLevel.M);
    }

    private static String folder() {
        Context context = AppContextManager.getInstance().getContext();
        return context == null ? System.getProperty("java.io.tmpdir") : PathUtils.getRootPath(context);
    }

    /** The path of a file that saveBitmap(context, name, bitmap) writes. */
    public static String getFilePath(String name) {
        return new File(folder(), name).getAbsolutePath();
    }

    public static String getExternalFilePath(String name) {
        return getFilePath(name);
    }

    /** Saves the bitmap as PNG under the name in the app's folder; true when written. */
    public static boolean saveBitmap(Context context, String name, Bitmap bitmap) {
        String dir = context == null ? folder() : PathUtils.getRootPath(context);
        return saveBitmap(bitmap, new File(dir, name).getAbsolutePath());
    }

    public static boolean saveBitmap(Context context, Bitmap bitmap, String name) {
        return saveBitmap(context, name.contains(".") ? name : name + ".png", bitmap);
    }

    /** Saves the bitmap at the path, as JPEG for .jpg/.jpeg and PNG otherwise. */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        String lower = path.toLowerCase(Locale.ROOT);
        Bitmap.CompressFormat format = lower.endsWith(".jpg") || lower.endsWith(".jpeg")
                ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    /** Rotates the bitmap by rotateIndex quarter turns clockwise. */
    public static Bitmap rotateBitmap(int rotateIndex, Bitmap bitmap) {
        if (bitmap == null || rotateIndex % 4 == 0) {
            return bitmap;
        }
        Matrix m = new Matrix();
        m.postRotate(90f * (rotateIndex % 4));
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    /** Mirrors the bitmap left to right. */
    public static Bitmap flipBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Matrix m = new Matrix();
        m.postScale(-1f, 1f);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    /**
     * The bitmap scaled to cover width x height and centre-cropped; without a bitmap, a grey
     * placeholder of that size.
     */
    public static Bitmap createThumbnail(Bitmap bitmap, int width, int height) {
        int w = Math.max(1, width);
        int h = Math.max(1, height);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        if (bitmap == null) {
            canvas.drawColor(Color.GRAY);
            return out;
        }
        float scale = Math.max(w / (float) bitmap.getWidth(), h / (float) bitmap.getHeight());
        Matrix m = new Matrix();
        m.postScale(scale, scale);
        m.postTranslate((w - bitmap.getWidth() * scale) / 2f, (h - bitmap.getHeight() * scale) / 2f);
        canvas.drawBitmap(bitmap, m, null);
        return out;
    }

    /**
     * Unwraps the round image of a panoramic (fisheye) lens into a flat strip: the circle centred
     * in the frame, radius half the shorter side, is read around its full turn from left to right,
     * its rim at the top and its centre at the bottom. The strip is as wide as the circle's
     * circumference and as high as its radius (nearest pixel).
     */
    public static Bitmap transformPanoramicBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int radius = Math.min(w, h) / 2;
        if (radius < 1) {
            return bitmap;
        }
        int outW = (int) Math.round(2 * Math.PI * radius);
        int outH = radius;
        int[] src = new int[w * h];
        bitmap.getPixels(src, 0, w, 0, 0, w, h);
        int[] dst = new int[outW * outH];
        float cx = w / 2f;
        float cy = h / 2f;
        for (int y = 0; y < outH; y++) {
            float r = radius - y - 0.5f;
            for (int x = 0; x < outW; x++) {
                double angle = 2 * Math.PI * x / outW;
                int sx = (int) (cx + r * Math.cos(angle));
                int sy = (int) (cy + r * Math.sin(angle));
                sx = Math.max(0, Math.min(w - 1, sx));
                sy = Math.max(0, Math.min(h - 1, sy));
                dst[y * outW + x] = src[sy * w + sx];
            }
        }
        return Bitmap.createBitmap(dst, outW, outH, Bitmap.Config.ARGB_8888);
    }

    /** A 4-byte little-endian integer (the first byte is the lowest). */
    public static int bytesToInt(byte[] b) {
        return (b[0] & 0xff) | (b[1] & 0xff) << 8 | (b[2] & 0xff) << 16 | (b[3] & 0xff) << 24;
    }

    /**
     * Online devices first, offline ones after them; devices in the same state keep their order.
     */
    public static void sortDeviceList(List<Device> devices) {
        if (devices == null || devices.size() < 2) {
            return;
        }
        Collections.sort(devices, (a, b) -> Boolean.compare(a.isDeviceOffline(), b.isDeviceOffline()));
    }
}
