package net.minecraft.world.item.crafting;

import com.mojang.serialization.MapCodec;

import net.minecraft.network.codec.StreamCodec;

/** Plain stand-in for Minecraft's net.minecraft.world.item.crafting.RecipeSerializer. */
public record RecipeSerializer<T>(MapCodec<T> codec, StreamCodec<T> streamCodec) {}
