// Stand-in for Minecraft's RenderPipeline: a named way of drawing that GUI blits are given.
package com.mojang.blaze3d.pipeline;

public class RenderPipeline {
}
