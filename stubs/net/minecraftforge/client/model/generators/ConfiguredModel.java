// Plain stand-in for Forge's net.minecraftforge.client.model.generators.ConfiguredModel: the model a block state
// uses (this stand-in keeps no rotations).
package net.minecraftforge.client.model.generators;

public final class ConfiguredModel {
    public final ModelFile model;

    public ConfiguredModel(ModelFile model) {
        this.model = model;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ModelFile model;

        public Builder modelFile(ModelFile model) {
            this.model = model;
            return this;
        }

        public ConfiguredModel[] build() {
            return new ConfiguredModel[] {new ConfiguredModel(model)};
        }
    }
}
