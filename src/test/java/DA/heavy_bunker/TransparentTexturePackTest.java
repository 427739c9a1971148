/*
 * Checks the single pack the loader exposes, which serves a see-through copy of each family's
 * vanilla block texture under the heavy_bunker namespace. Reads go through the pack's resource
 * lookup and ImageIO; one test plants its own stone texture on the class path, another expects
 * cobblestone to get the fallback, and a third checks the listing and pack metadata.
 */
package DA.heavy_bunker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.metadata.pack.PackMetadataSection;
import net.minecraft.server.packs.resources.IoSupplier;

class TransparentTexturePackTest {
    private static PackResources pack() throws Exception {
        List<PackResources> packs = GameHost.loader().getPacks();
        // The loader must expose exactly this one pack; each texture read asks for it again.
        assertEquals(1, packs.size());
        return packs.get(0);
    }

    private static BufferedImage texture(String path) throws Exception {
        IoSupplier<InputStream> resource = pack().m_214146_(PackType.CLIENT_RESOURCES, new ResourceLocation("heavy_bunker", path));
        try (InputStream in = resource.m_247737_()) {
            return ImageIO.read(in);
        }
    }

    @Test
    void servesASeeThroughCopyOfTheVanillaTexture() throws Exception {
        // The vanilla pack serves the game's assets from the class path; this test brings its own stone texture.
        BufferedImage stone = new BufferedImage(8, 4, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < 4; y++) {
            for (int x = 0; x < 8; x++) {
                // Column 3 is fully transparent; every other pixel is opaque with a colour from
                // its position, so x=1, y=2 gives 0xFF1E7840.
                stone.setRGB(x, y, x == 3 ? 0 : 0xFF000000 | (x * 30) << 16 | (y * 60) << 8 | 0x40);
            }
        }
        // The folder the test classes load from; writing under it puts stone.png where the class
        // path lookup finds it.
        Path classes = Path.of(getClass().getProtectionDomain().getCodeSource().getLocation().toURI());
        Path file = classes.resolve("assets/minecraft/textures/block/stone.png");
        Files.createDirectories(file.getParent());
        ImageIO.write(stone, "png", file.toFile());

        BufferedImage transparent = texture("textures/block/transparent_stone.png");

        assertEquals(8, transparent.getWidth());
        assertEquals(4, transparent.getHeight());
        for (int y = 0; y < 4; y++) {
            for (int x = 0; x < 8; x++) {
                int alpha = transparent.getRGB(x, y) >>> 24;
                if (x == 3) {
                    // A pixel transparent in the source must stay exactly 0, colour included.
                    assertEquals(0, transparent.getRGB(x, y));
                } else {
                    // Opaque pixels must come out partly see-through, alpha 28 to 230; the test
                    // accepts any value in that range.
                    assertTrue(alpha >= 28 && alpha <= 230, "alpha " + alpha);
                }
            }
        }
    }

    @Test
    void missingTexturesGetTheCheckerboardAndOtherNamesNothing() throws Exception {
        // No cobblestone texture is planted by these tests, so the pack falls back to a 16 by 16
        // checkerboard.
        BufferedImage fallback = texture("textures/block/transparent_cobblestone.png");
        assertEquals(16, fallback.getWidth());
        assertEquals(16, fallback.getHeight());
        assertEquals(0xB0FF00FF, fallback.getRGB(0, 0));
        // Magenta at (0,0) and (4,4) with black at (4,0) shows alternating squares, both at alpha
        // 0xB0.
        assertEquals(0xB0000000, fallback.getRGB(4, 0));
        assertEquals(0xB0FF00FF, fallback.getRGB(4, 4));

        PackResources pack = pack();
        // Only PNGs under textures/block in the heavy_bunker namespace, for client resources and a
        // known family name, are served; each other case here gives null.
        assertNull(pack.m_214146_(PackType.CLIENT_RESOURCES, new ResourceLocation("minecraft", "textures/block/transparent_stone.png")));
        assertNull(pack.m_214146_(PackType.CLIENT_RESOURCES, new ResourceLocation("heavy_bunker", "textures/item/transparent_stone.png")));
        assertNull(pack.m_214146_(PackType.CLIENT_RESOURCES, new ResourceLocation("heavy_bunker", "textures/block/transparent_stone.mcmeta")));
        assertNull(pack.m_214146_(PackType.SERVER_DATA, new ResourceLocation("heavy_bunker", "textures/block/transparent_stone.png")));
        assertNull(pack.m_214146_(PackType.CLIENT_RESOURCES, new ResourceLocation("heavy_bunker", "textures/block/transparent_unknown.png")));
    }

    @Test
    void listsOneTexturePerFamilyAndAnswersThePackSection() throws Exception {
        PackResources pack = pack();
        for (String path : List.of("textures", "textures/block")) {
            List<ResourceLocation> listed = new ArrayList<>();
            // Listing from textures or from textures/block gives the same result, one PNG per
            // family in FAMILIES order.
            pack.m_8031_(PackType.CLIENT_RESOURCES, "heavy_bunker", path, (location, resource) -> listed.add(location));
            assertEquals(Heavy_bunker.FAMILIES.stream()
                    .map(family -> new ResourceLocation("heavy_bunker", "textures/block/transparent_" + family.name + ".png"))
                    .toList(), listed);
        }
        List<ResourceLocation> none = new ArrayList<>();
        pack.m_8031_(PackType.CLIENT_RESOURCES, "heavy_bunker", "textures/item", (location, resource) -> none.add(location));
        pack.m_8031_(PackType.CLIENT_RESOURCES, "minecraft", "textures", (location, resource) -> none.add(location));
        pack.m_8031_(PackType.SERVER_DATA, "heavy_bunker", "textures", (location, resource) -> none.add(location));
        // Other folders, namespaces and the server data type list nothing.
        assertEquals(List.of(), none);

        // The pack section reports format 15, while a section named otherwise, here animation,
        // gives null.
        assertEquals(15, pack.m_5550_(PackMetadataSection.TYPE).getPackFormat());
        assertNull(pack.m_5550_(() -> "animation"));
    }
}
