/*
 * Generates display names for the given locale. Each registered block gets a name built from its
 * registry path, and the two tools and the creative tab get fixed strings.
 */
package DA.heavy_bunker.datagen;

import DA.heavy_bunker.Heavy_bunker;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.LanguageProvider;

public class ModLanguageProvider extends LanguageProvider {

    public ModLanguageProvider(PackOutput output, String locale) {
        super(output, "heavy_bunker", locale);
    }

    @Override
    protected void addTranslations() {
        Heavy_bunker.BLOCKS.getEntries().forEach(block -> {
            // Every "heavy_" and "reinforced_" occurrence is removed, then the rest is split on
            // underscores and each word is capitalised. For example,
            // reinforced_red_stained_glass_pane becomes "Red Stained Glass Pane". Each part must
            // be non-empty, since substring(0, 1) needs at least one character.
            String rawName = block.getId().m_135815_().replace("heavy_", "").replace("reinforced_", "");
            String formattedName = Arrays.stream(rawName.split("_"))
                    .map(word -> word.substring(0, 1).toUpperCase() + word.substring(1))
                    .collect(Collectors.joining(" "));

            String path = block.getId().m_135815_();
            // The prefix is chosen from the full path, so heavy_stone gives "Heavy Stone", and a
            // path with neither prefix is also named "Heavy".
            if (path.startsWith("reinforced_")) {
                add(block.get(), "Reinforced " + formattedName);
            } else {
                add(block.get(), "Heavy " + formattedName);
            }
        });

        add(Heavy_bunker.REPAIR_AXE.get(), "Repair Axe");
        add(Heavy_bunker.EDIT_MODE_TOOL.get(), "Edit Mode Tool");
        add("itemGroup.heavy_bunker.bunker_tab", "Heavy Bunker Defenses");
    }
}
