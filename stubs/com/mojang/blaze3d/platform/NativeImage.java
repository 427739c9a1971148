// Plain stand-in for the host's com.mojang.blaze3d.platform.NativeImage, over javax.imageio: pixels are read and
// written as the game packs them, alpha in the top byte, then blue, green, and red in the low byte.
package com.mojang.blaze3d.platform;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class NativeImage implements AutoCloseable {
    private final BufferedImage image;

    public NativeImage(int width, int height, boolean clear) {
        this(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB));
    }

    private NativeImage(BufferedImage image) {
        this.image = image;
    }

    /** Reads a PNG. */
    public static NativeImage m_85058_(InputStream in) throws IOException {
        BufferedImage read = ImageIO.read(in);
        if (read == null) {
            throw new IOException("Not a PNG image");
        }
        BufferedImage argb = new BufferedImage(read.getWidth(), read.getHeight(), BufferedImage.TYPE_INT_ARGB);
        argb.setRGB(0, 0, read.getWidth(), read.getHeight(),
                read.getRGB(0, 0, read.getWidth(), read.getHeight(), null, 0, read.getWidth()), 0, read.getWidth());
        return new NativeImage(argb);
    }

    public int m_84982_() {
        return image.getWidth();
    }

    public int m_85084_() {
        return image.getHeight();
    }

    public int m_84985_(int x, int y) {
        return swapRedBlue(image.getRGB(x, y));
    }

    public void m_84988_(int x, int y, int abgr) {
        image.setRGB(x, y, swapRedBlue(abgr));
    }

    private static int swapRedBlue(int pixel) {
        return (pixel & 0xFF00FF00) | ((pixel >> 16) & 0xFF) | ((pixel & 0xFF) << 16);
    }

    /** The image as PNG bytes. */
    public byte[] m_85121_() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * Does nothing here, while the game's NativeImage frees its native pixel memory on close.
     */
    @Override
    public void close() {
    }
}
