package ph.dranerex.tallano;

import app.util.qIXk;

import app.core2.avBL;

/**
 * This type has no body. A concrete subclass must implement every listed interface.
 */
abstract class TallanoBaseComponent implements E9.AiMN.AiMN_2, I9.URne.URne_2,
    I9.BsVt.AiMN, L9.AiMN, GlideAppModule.GlideModuleEntryPoint,
    TallanoApplicationInjector, Ob.AiMN, app.model.AiMN,
    app.model.URne, qIXk, avBL {
  
}
