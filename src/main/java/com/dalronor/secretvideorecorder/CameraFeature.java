/*
 * Defines seven fieldless enum constants, whose ordinals follow declaration order.
 */
package com.dalronor.secretvideorecorder;

enum CameraFeature {
    None, PreviewSize, PreviewOn, PreviewSizePreviewOn, PreviewSizePreviewOnPreviewSurface, SupportedPreviewSizePreviewOnPreviewSurface, QualityLow
}
