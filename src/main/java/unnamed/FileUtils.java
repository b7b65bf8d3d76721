/*
 * Static Android helpers for copying assets and files, reading and writing bytes and text,
 * deleting directory trees, hex digests, rotating NV21 frames, and small system queries such as
 * installed packages, process names and the clipboard. The only shared state is constants: the
 * HEX_DIGITS table used by toHex, plus strings decoded through TextCodec and StringCodec at call
 * time for separators, actions, service names and charsets. Some helpers build on others:
 * readTextFile reads through readBytes, writeText goes through writeTextWithCharset to writeBytes,
 * and digestHex formats through toHex. Many helpers catch exceptions and return null, false or a
 * default, while copyFile, readFileBytes and writeFileBytes throw IOException to the caller.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

public class FileUtils {
    private static final String EMPTY_ONE = "";
    private static final String EMPTY_TWO = "";
    private static final String EMPTY_THREE = "";
    private static final String EMPTY_FOUR = "";
    private static final Pattern NUMERIC_PATTERN = Pattern.compile("");
    /**
     * Upper-case hex symbols indexed by nibble value 0 to 15; toHex looks up each half-byte here.
     */
    private static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * 根据路径将assets中的文件拷贝到相应的文件夹中
     */
    public static void copyAssetsDir(Context context, String assetsDirName, String targetPath) {
        try {
            // AssetManager.list returns a non-empty array only for a directory with entries, so a
            // file or an empty directory falls through to the copy branch, where opening an empty
            // directory fails and the exception is caught below.
            String[] list = context.getAssets().list(assetsDirName);
            if (list.length > 0) {//如果是目录
                new File(targetPath).mkdirs();

                for (String filename : list) {
                    // Child asset paths and target paths are joined with separators decoded from
                    // TextCodec and StringCodec respectively.
                    String subdir = assetsDirName + TextCodec.decode("") + filename;
                    String subTargetDir = targetPath + StringCodec.decode("") + filename;
                    copyAssetsDir(context, subdir, subTargetDir);
                }
            } else {// 如果是文件
                InputStream inputStream = context.getAssets().open(assetsDirName);
                FileOutputStream fos = new FileOutputStream(new File(targetPath));
                byte[] buffer = new byte[1024];
                int byteCount;
                // read returns -1 at end of stream; only the byteCount bytes actually read are
                // written, so a short final chunk copies no stale buffer bytes.
                while ((byteCount = inputStream.read(buffer)) != -1) {// 循环从输入流读取 buffer字节
                    fos.write(buffer, 0, byteCount);// 将读取的输入流写入到输出流
                }
                fos.flush();// 刷新缓冲区
                inputStream.close();
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过 FileProvider 的 Uri 启动 Intent
     */
    public static void installApk(Context context, String path) {
        Intent intent = new Intent(TextCodec.decode(""));
        // setFlags replaces any existing flags; the read-URI grant lets the receiving activity
        // open the content Uri.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // getUriForFile needs a FileProvider whose authority equals the package name plus the
        // decoded suffix and whose configured paths cover the file, otherwise it throws
        // IllegalArgumentException.
        Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + StringCodec.decode(""), new File(path));
        intent.putExtra(TextCodec.decode(""), true);
        intent.setDataAndType(apkUri, StringCodec.decode(""));
        context.startActivity(intent);
    }

    /**
     * 判断 APP 是否已安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }

        PackageInfo packageInfo;
        try {
            // NameNotFoundException is the not-installed case and maps to false.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;
        }

        return packageInfo != null;
    }

    public static boolean copyAssetFile(Context context, String assetPath, String targetPath) {
        File f = new File(targetPath);
        InputStream is = null;
        OutputStream os = null;
        try {
            is = context.getAssets().open(assetPath);
            int n;
            // A target path with no parent makes getParentFile return null; the resulting
            // exception is caught and returns false.
            f.getParentFile().mkdirs();
            os = new FileOutputStream(f);
            byte[] buffer = new byte[1024];
            while ((n = is.read(buffer)) != -1) {
                // A zero-length read is followed by a single-byte read so the loop keeps
                // progressing; -1 from that read ends the copy.
                if (n != 0) {
                    os.write(buffer, 0, n);
                } else {
                    n = is.read();
                    if (n >= 0) {
                        os.write(n);
                    } else {
                        break;
                    }
                }
            }
            // Closing before exists makes sure the bytes are written out before success is
            // reported; the second close in finally then has no effect.
            os.close();
            return f.exists();
        } catch (Exception e) {
            return false;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ignore) {
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (Exception ignore) {
                }
            }
        }
    }

    /**
     * 拷贝文件 从sourcePath到targetPath
     */
    public static void copyFile(String sourcePath, String targetPath) throws IOException {
        BufferedInputStream in = null;
        BufferedOutputStream out = null;
        try {
            in = new BufferedInputStream(new FileInputStream(sourcePath));
            // The target is created or truncated; exceptions from opening or copying reach the
            // caller after finally closes both streams, with close failures ignored.
            out = new BufferedOutputStream(new FileOutputStream(targetPath));
            int len = -1;
            byte[] buffer = new byte[8192];
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignore) {
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignore) {
                }
            }
        }
    }

    /**
     * 复制到剪切板
     */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(TextCodec.decode(""));
        clipboardManager.setPrimaryClip(ClipData.newPlainText(StringCodec.decode(""), text));
    }

    public static void deleteRecursively(String path) {
        deleteFileTree(new File(path));
    }

    public static void deleteFileTree(File file) {
        // listFiles returns null for a plain file or on an I/O error, so recursion stops there;
        // children are deleted first because File.delete cannot remove a non-empty directory.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFileTree(child);
            }
        }
        file.delete();
    }

    public static Drawable loadAssetDrawable(Context context, String name) {
        AssetManager am = context.getResources().getAssets();
        try {
            // The bitmap is decoded straight from the asset stream; an IOException from open
            // prints its trace and yields null.
            InputStream is = am.open(name);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            return new BitmapDrawable(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String buildSignature() {
        // Because the first operand is a String, each + appends instead of adding: the result is
        // the decoded prefix plus twelve digits, one per Build field length modulo 10, so a
        // 7-character MODEL adds 7 and a 12-character BRAND adds 2.
        return TextCodec.decode("") +
                Build.BOARD.length() % 10 +
                Build.BRAND.length() % 10 +
                Build.DEVICE.length() % 10 +
                Build.DISPLAY.length() % 10 +
                Build.HOST.length() % 10 +
                Build.ID.length() % 10 +
                Build.MANUFACTURER.length() % 10 +
                Build.MODEL.length() % 10 +
                Build.PRODUCT.length() % 10 +
                Build.TAGS.length() % 10 +
                Build.TYPE.length() % 10 +
                Build.USER.length() % 10;
    }

    /**
     * @param pid 進程号
     * @return 進程名
     */
    public static String getProcessName(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(StringCodec.decode(""));
        // Linear scan of the running app processes; the first entry with a matching pid wins, and
        // null is returned when none matches.
        for (ActivityManager.RunningAppProcessInfo processInfo : am.getRunningAppProcesses()) {
            if (processInfo != null && processInfo.pid == pid) {
                return processInfo.processName;
            }
        }
        return null;
    }

    public static boolean isInstalled(Context context) {
        return isPackageInstalled(context, EMPTY_ONE);
    }

    public static String digestHex(byte[] bytes) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(EMPTY_ONE);
            // toHex turns each digest byte into two upper-case hex characters; an unavailable
            // algorithm yields null.
            return toHex(messageDigest.digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static byte[] readBytes(String path) {
        try {
            // Any exception, such as a missing file, prints its message and returns null, which
            // readTextFile then turns into its own null result.
            FileInputStream fin = new FileInputStream(path);
            byte[] res = new byte[fin.available()];
            fin.read(res);
            fin.close();
            return res;
        } catch (Exception e) {
            System.out.println(e.getMessage());
            return null;
        }
    }

    public static String readAssetText(Context context, String path) {
        // This initial value is returned unchanged when opening or reading the asset fails.
        String res = EMPTY_ONE;
        try {
            InputStream in = context.getAssets().open(path);
            res = readStream(in);
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    public static byte[] readFileBytes(File file) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        FileInputStream input = null;
        try {
            input = new FileInputStream(file);
            int num;
            // Reads in 8 KB chunks into memory, so the file size is not needed in advance; read
            // errors propagate, and closing the ByteArrayOutputStream in finally has no effect.
            byte[] buf = new byte[8192];
            while ((num = input.read(buf)) != -1) {
                output.write(buf, 0, num);
            }
            return output.toByteArray();
        } finally {
            output.close();
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignore) {
                }
            }
        }
    }

    public static String readTextFile(String path) {
        return readTextFile(path, TextCodec.decode(""));
    }

    public static String readTextFile(String path, String encoding) {
        byte[] bytes = readBytes(path);
        try {
            // A null array from readBytes or an unsupported encoding throws here; the message is
            // printed and null is returned.
            return new String(bytes, encoding);
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
        return null;
    }

    private static String readStream(InputStream in) throws Exception {
        // InputStreamReader uses the platform default charset; each line loses its terminator and
        // gets the decoded separator appended, including after the last line.
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        StringBuffer sb = new StringBuffer(EMPTY_ONE);
        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line).append(StringCodec.decode(""));
        }
        return sb.toString();
    }

    /**
     * NV21图像数据逆时针旋转90度
     * NV21图像为YUV数据，Y数据为width * height大小，UV数据为 width * height/2大小
     */
    public static byte[] rotateNv21(byte[] in, int width, int height) {
        // frameSize is the Y plane size; the output keeps the input's total of width × height × 3
        // / 2 bytes, and in must hold at least that many.
        int frameSize = width * height;
        byte[] out = new byte[frameSize * 3 / 2];
        // Y数据
        int start = width - 1;
        int index = 0;
        // Output row k is input column width-1-k read top to bottom, giving a luma plane height
        // wide and width tall; with width 4 and height 2 the output begins in[3], in[7], in[2],
        // in[6].
        for (int i = start; i >= 0; i--) {
            for (int j = 0; j < height; j++) {
                out[index++] = in[j * width + i];
            }
        }
        // UV数据
        index = frameSize;
        // Chroma is stored as interleaved byte pairs, so columns step two at a time from the right
        // and each pair keeps its order; with width 4 and height 2, out[8..11] becomes in[10],
        // in[11], in[8], in[9].
        for (int i = start; i > 0; i -= 2) {
            for (int j = 0; j < height / 2; j++) {
                out[index++] = in[frameSize + j * width + i - 1];
                out[index++] = in[frameSize + j * width + i];
            }
        }
        return out;
    }

    private static String toHex(byte[] buffer) {
        StringBuilder sb = new StringBuilder();
        for (byte b : buffer) {
            // Masking with 0xf0 before shifting keeps a negative byte's sign bits out of the
            // index: (byte) 0xAF gives 0xA0 >> 4 = 10, written 'A', then 0x0F = 15, written 'F'.
            sb.append(HEX_DIGITS[(b & 0xf0) >> 4]);
            sb.append(HEX_DIGITS[b & 0x0f]);
        }
        return sb.toString();
    }

    public static boolean matchesNumeric(String input) {
        // matches requires the whole input to fit the pattern, not just a substring.
        return NUMERIC_PATTERN.matcher(input).matches();
    }

    public static boolean writeBytes(String path, byte[] bytes) {
        try {
            FileOutputStream fout = new FileOutputStream(path);
            fout.write(bytes);
            fout.close();
            return true;
        } catch (Exception e) {
            System.out.println(e.getMessage());
            return false;
        }
    }

    public static void writeText(String path, String text) {
        writeTextWithCharset(path, text, StringCodec.decode(""));
    }

    public static void writeTextWithCharset(String path, String text, String charset) {
        try {
            // An unsupported charset name makes getBytes throw UnsupportedEncodingException, which
            // is printed, and nothing is written.
            writeBytes(path, text.getBytes(charset));
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    public static void writeFileBytes(File file, byte[] bytes) throws IOException {
        FileOutputStream fos = null;
        try {
            // Unlike writeBytes, write errors reach the caller; only a failing close is ignored.
            fos = new FileOutputStream(file);
            fos.write(bytes);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignore) {
                }
            }
        }
    }
}
