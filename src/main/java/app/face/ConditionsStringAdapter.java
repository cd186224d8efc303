package app.face;

import com.bribetra.iface.IFace;
import com.bribetra.iface.enums.ConditionsId;

/**
 * Adapter for retrieving condition strings from the IFace library.
 * This class provides a concrete implementation of the ConditionsProvider interface.
 * It bridges to the IFace library to get condition descriptions.
 */
public final class ConditionsStringAdapter implements ConditionsProvider {

    /**
     * Retrieves the condition string for the given condition ID.
     *
     * @param conditionsId The condition ID to look up
     * @return The condition string from IFace library
     *
     * @see IFace#getConditionsString(ConditionsId)
     * @see ConditionsId
     */
    @Override
    public String lookup(com.bribetra.iface.enums.ConditionsId conditionsId) {
        // Calls the static IFace lookup directly, so this adapter keeps no state and any exception
        // thrown by the library reaches the caller unchanged.
        String conditionsString = com.bribetra.iface.IFace.getConditionsString(conditionsId);
        return conditionsString;
    }
}
