// Stand-in for Minecraft's CompositeEntityModel (class_4595): a model object with no drawing.
package net.minecraft;

public class class_4595<T extends class_1297> {
}
