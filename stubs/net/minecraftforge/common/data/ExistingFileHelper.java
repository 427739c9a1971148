// Plain stand-in for Forge's net.minecraftforge.common.data.ExistingFileHelper: handed to the providers only; this
// stand-in looks up no existing files.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
