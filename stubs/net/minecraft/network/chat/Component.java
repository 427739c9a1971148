// Plain stand-in for the host's net.minecraft.network.chat.Component.
package net.minecraft.network.chat;

public interface Component {
    /** A literal text. */
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, null);
    }

    /** A translatable text; with no language loaded it reads as its key. */
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(null, key);
    }

    /** The whole text, siblings included. */
    String getString();
}
