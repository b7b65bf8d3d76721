package unnamed;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;

public class FileUtilsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void copyFileCopiesAllBytes() throws Exception {
        byte[] data = new byte[20000];
        for (int i = 0; i < data.length; i++) data[i] = (byte) (i * 31);
        File source = tmp.newFile("a.bin");
        Files.write(source.toPath(), data);
        File target = new File(tmp.getRoot(), "b.bin");
        FileUtils.copyFile(source.getPath(), target.getPath());
        assertArrayEquals(data, FileUtils.readFileBytes(target));
    }

    @Test
    public void rotateNv21TurnsTheFrameCounterclockwise() {
        // 4x2 frame: Y rows {0,1,2,3} {4,5,6,7}; one chroma row of V,U pairs (100,101) (102,103)
        byte[] in = {0, 1, 2, 3, 4, 5, 6, 7, 100, 101, 102, 103};
        byte[] out = FileUtils.rotateNv21(in, 4, 2);
        // 2x4 frame: the old right column is the new top row, chroma pairs keep their V,U order
        assertArrayEquals(new byte[]{3, 7, 2, 6, 1, 5, 0, 4, 102, 103, 100, 101}, out);
    }
}
