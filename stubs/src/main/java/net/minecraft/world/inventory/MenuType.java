// Stand-in for the game's MenuType: the kind of a menu, bound to a screen on the client.
package net.minecraft.world.inventory;

public class MenuType<T extends AbstractContainerMenu> {
}
