/*
 * Replaces color values on a live Resources object with a binary resource table built in memory.
 * applyColors writes the bytes from createTable to a temporary file, opens the file read-only,
 * loads it as a ResourcesProvider and adds the loader to the context's Resources. createTable
 * groups the ids by their upper 16 bits and has packageChunk build one chunk per group, and both
 * use stringPool and little-endian buffers. Type, entry and package names are looked up in the
 * context's Resources, so every id in the map has to resolve there.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.TypedValue;

import androidx.annotation.RequiresApi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Overrides color resource values at runtime (API 30+): the new values are written as a small
 * resource table and added to the context's Resources through a ResourcesLoader.
 */
public class ColorHelper {
    private ColorHelper() {
    }

    /**
     * True for any of the color int formats TypedValue defines, from TYPE_INT_COLOR_ARGB8 through
     * TYPE_INT_COLOR_RGB4.
     */
    public static boolean isColorType(int type) {
        return type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT;
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    public static boolean applyColors(Context context, Map<Integer, Integer> colors) {
        // An empty map returns false without creating a file or a loader.
        if (colors.isEmpty()) return false;
        try {
            File file = File.createTempFile("colors", ".arsc", context.getCacheDir());
            try {
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(createTable(context.getResources(), colors));
                }
                ResourcesLoader loader = new ResourcesLoader();
                try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)) {
                    loader.addProvider(ResourcesProvider.loadFromTable(fd, null));
                }
                context.getResources().addLoaders(loader);
                return true;
            } finally {
                file.delete();
            }
        } catch (IOException | RuntimeException e) {
            // Any IO or runtime failure, such as an id the Resources cannot name, yields false
            // before any loader is added.
            return false;
        }
    }

    /** Builds a resources.arsc table with one package chunk per package and type holding the colors. */
    private static byte[] createTable(Resources res, Map<Integer, Integer> colors) {
        // TreeMap keeps groups and entries in ascending order; for example, id 0x7f060012 goes to
        // group 0x7f06 under entry 0x0012.
        Map<Integer, TreeMap<Integer, Integer>> byType = new TreeMap<>();
        for (Map.Entry<Integer, Integer> e : colors.entrySet()) {
            int id = e.getKey();
            TreeMap<Integer, Integer> entries = byType.get(id >>> 16);
            if (entries == null) byType.put(id >>> 16, entries = new TreeMap<>());
            entries.put(id & 0xffff, e.getValue());
        }
        List<byte[]> packages = new ArrayList<>();
        // 12 bytes of table header plus 28 for the empty pool that stringPool returns when given
        // no strings.
        int size = 12 + 28;
        for (Map.Entry<Integer, TreeMap<Integer, Integer>> group : byType.entrySet()) {
            byte[] chunk = packageChunk(res, group.getKey(), group.getValue());
            packages.add(chunk);
            size += chunk.length;
        }
        ByteBuffer b = buffer(size);
        b.putShort((short) 0x0002).putShort((short) 12).putInt(size).putInt(packages.size());
        b.put(stringPool(new ArrayList<>()));
        for (byte[] chunk : packages) b.put(chunk);
        return b.array();
    }

    private static byte[] packageChunk(Resources res, int packageAndType, TreeMap<Integer, Integer> entries) {
        int packageId = packageAndType >>> 8;
        int typeId = packageAndType & 0xff;
        int anyId = (packageAndType << 16) | entries.firstKey();
        List<String> typeNames = new ArrayList<>();
        // Empty names pad the pool so this type's name sits at index typeId - 1; for typeId 3 the
        // pool is "", "", name.
        for (int i = 1; i < typeId; i++) typeNames.add("");
        typeNames.add(res.getResourceTypeName(anyId));
        List<String> keys = new ArrayList<>();
        for (int entry : entries.keySet()) keys.add(res.getResourceEntryName((packageAndType << 16) | entry));
        byte[] typePool = stringPool(typeNames);
        byte[] keyPool = stringPool(keys);
        // Entries run from 0 to the highest id, so gaps are listed too; for example, entries 2 and
        // 5 give a count of 6.
        int count = entries.lastKey() + 1;
        int specSize = 16 + 4 * count;
        // An 8-byte chunk header, 12 bytes of id, reserved, count and entries-start fields, and a
        // 64-byte configuration.
        int typeHeader = 8 + 12 + 64;
        // 4 bytes of offset per listed entry and 16 per color: an 8-byte entry header and an
        // 8-byte value.
        int typeSize = typeHeader + 4 * count + 16 * entries.size();
        int size = 288 + typePool.length + keyPool.length + specSize + typeSize;

        ByteBuffer b = buffer(size);
        b.putShort((short) 0x0200).putShort((short) 288).putInt(size).putInt(packageId);
        char[] name = res.getResourcePackageName(anyId).toCharArray();
        for (int i = 0; i < 128; i++) b.putChar(i < name.length && i < 127 ? name[i] : 0);
        // The type pool starts right after the 288-byte header, and the key pool right after the
        // type pool.
        b.putInt(288).putInt(0).putInt(288 + typePool.length).putInt(0).putInt(0);
        b.put(typePool).put(keyPool);
        // type spec: no configuration flags for any entry
        b.putShort((short) 0x0202).putShort((short) 16).putInt(specSize);
        b.put((byte) typeId).put((byte) 0).putShort((short) 0).putInt(count);
        for (int i = 0; i < count; i++) b.putInt(0);
        // type: default configuration, one simple entry per color
        b.putShort((short) 0x0201).putShort((short) typeHeader).putInt(typeSize);
        b.put((byte) typeId).put((byte) 0).putShort((short) 0).putInt(count).putInt(typeHeader + 4 * count);
        b.putInt(64);
        for (int i = 4; i < 64; i++) b.put((byte) 0);
        int offset = 0;
        for (int i = 0; i < count; i++) {
            // Missing entries get -1 and present ones get consecutive 16-byte offsets, so entries
            // 2 and 5 out of 6 give -1, -1, 0, -1, -1, 16.
            b.putInt(entries.containsKey(i) ? offset : -1);
            if (entries.containsKey(i)) offset += 16;
        }
        int key = 0;
        for (int color : entries.values()) {
            // The key index counts up in the order the keys were added, because both loops walk
            // the same TreeMap in ascending order.
            b.putShort((short) 8).putShort((short) 0).putInt(key++);
            b.putShort((short) 8).put((byte) 0).put((byte) TypedValue.TYPE_INT_COLOR_ARGB8).putInt(color);
        }
        return b.array();
    }

    /** A UTF-16 string pool chunk. */
    private static byte[] stringPool(List<String> strings) {
        int data = 0;
        // Each string takes a 2-byte length, 2 bytes per char and a 2-byte terminator, so "color"
        // takes 14 bytes.
        for (String s : strings) data += 2 * s.length() + 4;
        int dataSize = (data + 3) & ~3;
        int size = 28 + 4 * strings.size() + dataSize;
        ByteBuffer b = buffer(size);
        b.putShort((short) 0x0001).putShort((short) 28).putInt(size);
        // Strings start right after the 28-byte header and the 4-byte offsets, or at 0 when the
        // pool is empty.
        b.putInt(strings.size()).putInt(0).putInt(0).putInt(strings.isEmpty() ? 0 : 28 + 4 * strings.size()).putInt(0);
        int offset = 0;
        for (String s : strings) {
            b.putInt(offset);
            offset += 2 * s.length() + 4;
        }
        for (String s : strings) {
            b.putShort((short) s.length());
            for (char c : s.toCharArray()) b.putChar(c);
            b.putShort((short) 0);
        }
        return b.array();
    }

    private static ByteBuffer buffer(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }
}
