package net.fabricmc.fabric.api.datagen.v1;

/** Plain stand-in for Fabric API's net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator. */
public final class FabricDataGenerator {}
