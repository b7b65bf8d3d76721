package unnamed;

@tg0(tg0.u37f.LIBRARY_GROUP)
public class FidelityConfig extends u470 {

    public FidelityConfig(uc87 frame, boolean planB, double density) {
        super(
                frame,
                xa1.FIDELITY,
                planB,
                density,
                u31.ԩ(frame.Ԫ(), frame.ԩ()),
                u31.ԩ(frame.Ԫ(), Math.max(frame.ԩ() - 32.0, frame.ԩ() * 0.5)),
                u31.Ԩ(ue18.Ϳ(new w01(frame).ԫ())),
                u31.ԩ(frame.Ԫ(), frame.ԩ() / 8.0),
                u31.ԩ(frame.Ԫ(), frame.ԩ() / 8.0 + 4.0));
    }
}
