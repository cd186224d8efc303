package ph.dranerex.tallano.dsm.impl.caltalin;

public interface CaltaLinInjector {

    /**
     * CaltaLinBaseFragment calls this at most once per instance, guarded by its injected flag.
     */
    void injectCaltaLinFragment(CaltaLinFragment fragment);
}
