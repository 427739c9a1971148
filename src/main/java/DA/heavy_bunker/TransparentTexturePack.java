/*
 * Serves generated semi-transparent PNGs for the heavy_bunker namespace as a client resource pack
 * with no files behind it. buildTextureMap fills a static table from block family names to source
 * texture names, and must run before the pack is queried, since both m_214146_ and m_8031_ answer
 * only for names in that table. Both hand out lazy suppliers that call getOrGenerateTexture, which
 * caches PNG bytes per key until close empties the cache. Generation reads the source image,
 * recolours each pixel from its own and its neighbours' brightness, adds hash-based noise and a
 * grid of seams, and lowers alpha, falling back to a checkerboard when no source image is found.
 */
package DA.heavy_bunker;

import com.mojang.blaze3d.platform.NativeImage;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.VanillaPackResources;
import net.minecraft.server.packs.metadata.MetadataSectionSerializer;
import net.minecraft.server.packs.metadata.pack.PackMetadataSection;
import net.minecraft.server.packs.resources.IoSupplier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dynamic pack resources that generates ALL transparent block textures at runtime.
 *
 * Each transparent texture is a copy of the corresponding vanilla texture with
 * added contrast, edge detail, noise and panel seams, and with its alpha channel
 * scaled to roughly 69%.
 *
 * The transparent variants are generated on-the-fly from the vanilla textures
 * instead of being shipped as individual PNG files.
 */
public class TransparentTexturePack implements PackResources {

    private static final Logger LOGGER = LoggerFactory.getLogger("HeavyBunker");
    /**
     * A fully opaque source pixel starts from 255 * 176 / 255 = 176 before the detail terms in the
     * pixel loop move it.
     */
    private static final int ALPHA_LEVEL = 176;  // 69% opacity.
    /**
     * Stretches each colour channel away from mid-grey 128 by this factor in applyTextureContrast.
     */
    private static final double TEXTURE_CONTRAST = 1.42;
    /**
     * Caps how far half the brightness difference to the neighbours can shift a pixel, in either
     * direction.
     */
    private static final int EDGE_STRENGTH = 24;
    /**
     * Noise per pixel falls in -9..9, the same offset added to all three channels.
     */
    private static final int NOISE_STRENGTH = 9;
    private static final int PANEL_SEAM_STRENGTH = 28;
    private static final int PANEL_HIGHLIGHT_STRENGTH = 10;

    /**
     * Checked in m_214146_, m_8031_ and m_5698_, so the pack answers for this namespace only.
     */
    private static final String NAMESPACE = "heavy_bunker";

    // Map: transparent texture name -> vanilla texture name
    // The transparent name is derived: prefix "transparent_" + original block path
    private static final Map<String, String> TEXTURE_MAP = new LinkedHashMap<>();
    // Map: block path -> vanilla texture name for special cases
    private static final Map<String, String> VANILLA_OVERRIDES = new HashMap<>();

    static {
        // Block paths mapped explicitly to the vanilla texture they should use
        VANILLA_OVERRIDES.put("smooth_sandstone", "sandstone_top");
        VANILLA_OVERRIDES.put("smooth_red_sandstone", "red_sandstone_top");
        // Entries whose value equals the key give the same result the getOrDefault fallback in
        // buildTextureMap would give.
        VANILLA_OVERRIDES.put("smooth_stone", "smooth_stone");
        VANILLA_OVERRIDES.put("sandstone", "sandstone");
        VANILLA_OVERRIDES.put("red_sandstone", "red_sandstone");
        VANILLA_OVERRIDES.put("basalt", "basalt_side");
        VANILLA_OVERRIDES.put("ochre_froglight", "ochre_froglight_side");
        VANILLA_OVERRIDES.put("verdant_froglight", "verdant_froglight_side");
        VANILLA_OVERRIDES.put("pearlescent_froglight", "pearlescent_froglight_side");
        VANILLA_OVERRIDES.put("purpur_block", "purpur_block");
        VANILLA_OVERRIDES.put("bamboo_planks", "bamboo_planks");
        VANILLA_OVERRIDES.put("quartz_block", "quartz_block_side");
        VANILLA_OVERRIDES.put("smooth_quartz", "quartz_block_bottom");
        VANILLA_OVERRIDES.put("quartz_pillar", "quartz_pillar");
        VANILLA_OVERRIDES.put("bone_block", "bone_block_side");
        VANILLA_OVERRIDES.put("ancient_debris", "ancient_debris_side");
        VANILLA_OVERRIDES.put("snow_block", "snow");
        VANILLA_OVERRIDES.put("magma_block", "magma");
        VANILLA_OVERRIDES.put("pumpkin", "pumpkin_side");
        VANILLA_OVERRIDES.put("carved_pumpkin", "carved_pumpkin");
        VANILLA_OVERRIDES.put("melon", "melon_side");
        VANILLA_OVERRIDES.put("hay_block", "hay_block_side");
        VANILLA_OVERRIDES.put("dried_kelp_block", "dried_kelp_side");
        VANILLA_OVERRIDES.put("chiseled_bookshelf", "chiseled_bookshelf_side");
        VANILLA_OVERRIDES.put("target", "target_side");
        VANILLA_OVERRIDES.put("sculk_catalyst", "sculk_catalyst_side");
        VANILLA_OVERRIDES.put("sculk_sensor", "sculk_sensor_side");
    }

    /**
     * Must be called after all block families are known.
     * Builds the mapping from transparent names to vanilla texture paths.
     */
    public static void buildTextureMap() {
        // Clearing first lets a repeat call rebuild the table rather than add to it; a family name
        // seen twice keeps its first position in the LinkedHashMap but its last value.
        TEXTURE_MAP.clear();
        for (Heavy_bunker.HeavyBlockFamily f : Heavy_bunker.FAMILIES) {
            // A family named "basalt" maps to "basalt_side", while "acacia_planks" has no override
            // and maps to itself.
            String vanillaName = VANILLA_OVERRIDES.getOrDefault(f.name, f.name);
            TEXTURE_MAP.put("transparent_" + f.name, vanillaName);
        }
        LOGGER.info("Heavy Bunker: Registered {} transparent texture mappings", TEXTURE_MAP.size());
    }

    // Texture cache to avoid regenerating every time
    private final Map<String, byte[]> textureCache = new ConcurrentHashMap<>();

    /**
     * Always returns null, so lookups by raw path elements never find anything in this pack.
     */
    @Nullable
    @Override
    public IoSupplier<InputStream> m_8017_(String... elements) {
        // Not used for file-less pack
        return null;
    }

    @Nullable
    @Override
    public IoSupplier<InputStream> m_214146_(PackType type, ResourceLocation location) {
        // Server data requests and other namespaces fall through to other packs.
        if (type != PackType.CLIENT_RESOURCES) return null;
        if (!NAMESPACE.equals(location.m_135827_())) return null;

        String path = location.m_135815_();
        // We handle textures/block/transparent_*.png
        if (!path.startsWith("textures/block/transparent_") || !path.endsWith(".png")) return null;

        // Extract the transparent name: "transparent_acacia_planks"
        String key = path.substring("textures/block/".length(), path.length() - 4);
        // "textures/block/transparent_acacia_planks.png" loses its 15-character prefix and
        // 4-character ".png" suffix to give "transparent_acacia_planks"; names absent from the
        // table, including every name before buildTextureMap runs, return null.
        String vanillaName = TEXTURE_MAP.get(key);
        if (vanillaName == null) return null;

        // Nothing is generated until the caller opens the supplier.
        return () -> getOrGenerateTexture(key, vanillaName);
    }

    @Override
    public void m_8031_(PackType type, String namespace, String path,
                        PackResources.ResourceOutput output) {
        if (type != PackType.CLIENT_RESOURCES) return;
        if (!NAMESPACE.equals(namespace)) return;
        // Listing answers only for these two exact paths, and both get the same set of
        // textures/block entries.
        if (!path.equals("textures") && !path.equals("textures/block")) return;

        for (Map.Entry<String, String> entry : TEXTURE_MAP.entrySet()) {
            String key = entry.getKey();
            String vanillaName = entry.getValue();
            ResourceLocation loc = new ResourceLocation(NAMESPACE, "textures/block/" + key + ".png");
            // Each entry gets its own lazy supplier that shares the instance cache with m_214146_.
            output.accept(loc, () -> getOrGenerateTexture(key, vanillaName));
        }
    }

    @Override
    public Set<String> m_5698_(PackType type) {
        return (type == PackType.CLIENT_RESOURCES) ? Set.of(NAMESPACE) : Set.of();
    }

    @Nullable
    @Override
    public <T> T m_5550_(MetadataSectionSerializer<T> serializer) throws IOException {
        // Only the serializer whose m_7991_ value is "pack" gets metadata; the unchecked cast
        // relies on that serializer expecting a PackMetadataSection, and every other section reads
        // as absent.
        if (serializer.m_7991_().equals("pack")) {
            @SuppressWarnings("unchecked")
            T meta = (T) new PackMetadataSection(
                Component.m_237113_("Heavy Bunker Transparent Textures"), 15
            );
            return meta;
        }
        return null;
    }

    @Override
    public String m_5542_() {
        return "heavy_bunker_transparent_textures";
    }

    @Override
    public void close() {
        // After close, later opens regenerate and re-cache their textures.
        textureCache.clear();
    }

    // ========================================================================
    // Texture generation
    // ========================================================================

    private InputStream getOrGenerateTexture(String key, String vanillaName) throws IOException {
        // The cache is a concurrent map, as suppliers may be opened on several threads; close empties it.
        byte[] cached = textureCache.get(key);
        // Each caller gets a fresh stream over the shared byte array.
        if (cached != null) {
            return new ByteArrayInputStream(cached);
        }

        // Generate the transparent texture
        byte[] generated = generateTransparentTexture(vanillaName);
        // A texture that fell back to the checkerboard is cached too, so it is not looked up again
        // until close.
        textureCache.put(key, generated);
        return new ByteArrayInputStream(generated);
    }

    /**
     * Generates a transparent texture by loading the vanilla texture,
     * adding detail and scaling its alpha by ALPHA_LEVEL.
     */
    private byte[] generateTransparentTexture(String vanillaTextureName) throws IOException {
        // Try to find the vanilla texture
        ResourceLocation vanillaLoc = new ResourceLocation("minecraft",
            "textures/block/" + vanillaTextureName + ".png");

        // Try loading from vanilla pack via Minecraft's resource manager
        InputStream vanillaStream = null;
        // Any exception while reaching the source pack is logged at debug level only, and the
        // classpath lookup follows.
        try {
            // Access the vanilla pack resources
            VanillaPackResources vanillaPack = Minecraft.m_91087_().m_246804_();
            IoSupplier<InputStream> supplier = vanillaPack.m_214146_(
                PackType.CLIENT_RESOURCES, vanillaLoc);
            if (supplier != null) {
                vanillaStream = supplier.m_247737_();
            }
        } catch (Exception e) {
            LOGGER.debug("Could not access vanilla pack for texture {}: {}", vanillaTextureName, e.getMessage());
        }

        if (vanillaStream == null) {
            // Fallback: try via classloader
            String classPath = "/assets/minecraft/textures/block/" + vanillaTextureName + ".png";
            // A leading slash makes the path absolute on the classpath rather than relative to
            // this class's package.
            vanillaStream = TransparentTexturePack.class.getResourceAsStream(classPath);
        }

        if (vanillaStream == null) {
            // Last resort: generate a checkerboard texture
            LOGGER.error("Heavy Bunker: Could not find vanilla texture '{}'! Using fallback.", vanillaTextureName);
            // Only when both lookups fail does the texture become the checkerboard.
            return createFallbackTexture();
        }

        // Read and process the image
        NativeImage original = NativeImage.m_85058_(vanillaStream);
        vanillaStream.close();

        // The copy keeps the source's dimensions, so the seam grid below scales with the texture.
        NativeImage transparent = new NativeImage(original.m_84982_(), original.m_85084_(), false);

        for (int y = 0; y < original.m_85084_(); y++) {
            for (int x = 0; x < original.m_84982_(); x++) {
                int pixel = original.m_84985_(x, y);
                // The code reads the top byte as alpha and, below, the low byte as red and bits 16
                // to 23 as blue.
                int a = (pixel >> 24) & 0xFF;

                // Writing 0 keeps cut-out holes fully clear, untouched by noise, seams or the
                // alpha floor of 28.
                if (a == 0) {
                    // Keep fully transparent pixels as-is
                    transparent.m_84988_(x, y, 0);
                } else {
                    int r = pixel & 0xFF;
                    int g = (pixel >> 8) & 0xFF;
                    int b = (pixel >> 16) & 0xFF;
                    int luma = luminance(r, g, b);
                    int neighborLuma = averageNeighborLuminance(original, x, y);
                    // Luma 150 against a neighbour average of 100 gives (150 - 100) / 2 = 25,
                    // clamped to 24.
                    int edgeDelta = clamp((luma - neighborLuma) / 2, -EDGE_STRENGTH, EDGE_STRENGTH);
                    // Seeding by texture name and position gives the same noise each time for a
                    // given texture, so regenerated textures match cached ones.
                    int noise = deterministicNoise(vanillaTextureName, x, y, NOISE_STRENGTH);

                    r = applyTextureContrast(r) + edgeDelta + noise;
                    g = applyTextureContrast(g) + edgeDelta + noise;
                    b = applyTextureContrast(b) + edgeDelta + noise;

                    // Keep the source texture's pixel shapes intact. We only add light
                    // seams/highlights so large tiles do not look like flat glass panes.
                    boolean seam = isPanelSeam(x, y, original.m_84982_(), original.m_85084_());
                    boolean highlight = isPanelHighlight(x, y, original.m_84982_(), original.m_85084_());
                    // Seams take priority; a pixel that is both, such as the last column of a
                    // 16-wide texture, is darkened and never highlighted.
                    if (seam) {
                        r -= PANEL_SEAM_STRENGTH;
                        g -= PANEL_SEAM_STRENGTH;
                        b -= PANEL_SEAM_STRENGTH;
                    } else if (highlight) {
                        r += PANEL_HIGHLIGHT_STRENGTH;
                        g += PANEL_HIGHLIGHT_STRENGTH;
                        b += PANEL_HIGHLIGHT_STRENGTH;
                    }

                    // Clamping happens only after every offset is added, so intermediate sums may
                    // run outside 0..255.
                    r = clamp(r, 0, 255);
                    g = clamp(g, 0, 255);
                    b = clamp(b, 0, 255);

                    // Luma 200 with edgeDelta 10 gives 72 / 5 + 10 / 2 = 14 + 5 = 19, within
                    // -18..24.
                    int alphaDetail = clamp((luma - 128) / 5 + Math.abs(edgeDelta) / 2, -18, 24);
                    int seamAlpha = seam ? 20 : 0;
                    // Continuing that example on a seam pixel with alpha 255: 176 + 19 + 20 = 215,
                    // inside the 28..230 bounds, so no source pixel becomes fully opaque or fully
                    // clear.
                    int newAlpha = clamp((a * ALPHA_LEVEL / 255) + alphaDetail + seamAlpha, 28, 230);
                    int newPixel = r | (g << 8) | (b << 16) | (newAlpha << 24);
                    transparent.m_84988_(x, y, newPixel);
                }
            }
        }

        // Both images are closed only after the PNG bytes are taken.
        byte[] pngBytes = transparent.m_85121_();
        original.close();
        transparent.close();

        return pngBytes;
    }

    private static int applyTextureContrast(int channel) {
        // Channel 200 gives 128 + 72 * 1.42 = 230.24, rounded to 230; channel 50 gives 128 -
        // 110.76 = 17.24, rounded to 17.
        return clamp((int) Math.round(128 + ((channel - 128) * TEXTURE_CONTRAST)), 0, 255);
    }

    private static int averageNeighborLuminance(NativeImage image, int x, int y) {
        int total = 0;
        int count = 0;
        for (int oy = -1; oy <= 1; oy++) {
            for (int ox = -1; ox <= 1; ox++) {
                if (ox == 0 && oy == 0) continue;
                int nx = x + ox;
                int ny = y + oy;
                // Out-of-bounds neighbours are skipped, so corner pixels average three neighbours
                // and edge pixels five.
                if (nx < 0 || ny < 0 || nx >= image.m_84982_() || ny >= image.m_85084_()) {
                    continue;
                }
                int pixel = image.m_84985_(nx, ny);
                total += luminance(pixel);
                count++;
            }
        }
        // Only a 1x1 image has no neighbours; its own luminance is then used, so the edge term
        // becomes zero.
        return count == 0 ? luminance(image.m_84985_(x, y)) : total / count;
    }

    private static int luminance(int pixel) {
        return luminance(pixel & 0xFF, (pixel >> 8) & 0xFF, (pixel >> 16) & 0xFF);
    }

    private static int luminance(int r, int g, int b) {
        // Integer weights 30/59/11 per hundred; (200, 100, 50) gives 12450 / 100 = 124.
        return (r * 30 + g * 59 + b * 11) / 100;
    }

    private static int deterministicNoise(String seed, int x, int y, int strength) {
        int value = seed.hashCode();
        value ^= x * 73428767;
        value ^= y * 912931;
        value ^= (value >>> 13);
        int span = strength * 2 + 1;
        // floorMod keeps the remainder in 0..span-1 even for negative hashes, and subtracting
        // strength centres it, e.g. span 19 gives -9..9.
        return Math.floorMod(value, span) - strength;
    }

    private static boolean isPanelSeam(int x, int y, int width, int height) {
        // A 16x16 texture gets panelSize 8, so seams fall on x or y of 0, 8 and 15; textures below
        // 8 pixels on their short side still use 4.
        int panelSize = Math.max(4, Math.min(width, height) / 2);
        return x == 0 || y == 0 || x == width - 1 || y == height - 1
            || (x % panelSize) == 0 || (y % panelSize) == 0;
    }

    private static boolean isPanelHighlight(int x, int y, int width, int height) {
        int panelSize = Math.max(4, Math.min(width, height) / 2);
        // Marks the row or column just before each panel boundary, e.g. 7 and 15 on a 16x16
        // texture.
        return ((x + 1) % panelSize) == 0 || ((y + 1) % panelSize) == 0;
    }

    private static int clamp(int value, int min, int max) {
        // Assumes min <= max; otherwise min wins.
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Creates a simple 16x16 semi-transparent texture as a fallback.
     */
    private byte[] createFallbackTexture() throws IOException {
        NativeImage img = new NativeImage(16, 16, false);
        // Checkerboard pattern so it's visibly a texture problem
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) {
                // Integer division by 4 groups pixels into 4x4 squares that alternate in a 4-by-4
                // checkerboard.
                boolean check = ((x / 4 + y / 4) % 2 == 0);
                // Both colours carry 0xB0 in the alpha byte, which is 176, the same as
                // ALPHA_LEVEL.
                int color = check
                    ? (0xB0FF00FF)
                    : (0xB0000000);
                img.m_84988_(x, y, color);
            }
        }
        byte[] result = img.m_85121_();
        img.close();
        return result;
    }
}
