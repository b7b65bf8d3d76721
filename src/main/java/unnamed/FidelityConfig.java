/*
 * Builds a FIDELITY-variant dynamic color scheme whose five palettes all come from one source
 * color. Each keeps the source hue except the tertiary, which uses the complement after it is
 * passed through DislikeAnalyzer.fixIfDisliked.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class FidelityConfig extends DynamicScheme {

    public FidelityConfig(Hct sourceColorHct, boolean isDark, double contrastLevel) {
        // Secondary chroma is max(chroma - 32, chroma / 2), so chroma 48 gives 24 and chroma 80
        // gives 48. The neutral palettes use chroma / 8, plus 4 for the second one, so chroma 48
        // gives 6 and 10.
        super(
                sourceColorHct,
                Variant.FIDELITY,
                isDark,
                contrastLevel,
                TonalPalette.fromHueAndChroma(sourceColorHct.getHue(), sourceColorHct.getChroma()),
                TonalPalette.fromHueAndChroma(sourceColorHct.getHue(),
                        Math.max(sourceColorHct.getChroma() - 32.0, sourceColorHct.getChroma() * 0.5)),
                TonalPalette.fromHct(DislikeAnalyzer.fixIfDisliked(new TemperatureCache(sourceColorHct).getComplement())),
                TonalPalette.fromHueAndChroma(sourceColorHct.getHue(), sourceColorHct.getChroma() / 8.0),
                TonalPalette.fromHueAndChroma(sourceColorHct.getHue(), sourceColorHct.getChroma() / 8.0 + 4.0));
    }
}
