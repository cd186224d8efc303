/*
 * Bridges the platform accessibility node provider to compat-typed hooks. The no-argument
 * constructor builds a platform provider subclass that calls back into this object and unwraps
 * each compat node it gets into a platform node. The hooks here return null or false or do
 * nothing, so a subclass overrides them to expose virtual views. On API 26 and later the chosen
 * provider also routes extra-data requests, wrapping the platform node in compat form first; the
 * second constructor instead stores whatever object it is given as the provider.
 */
package accessibility;

import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.ArrayList;
import java.util.List;

public class NodeProviderCompat {
    /**
     * Either a platform provider built here or the object given to the second constructor;
     * getProvider returns it unchanged.
     */
    private final Object provider;

    public AccessibilityNodeInfoCompat findVirtualNode(int virtualDescendantId) {
        // A null here makes the platform provider report that no node exists for this id.
        return null;
    }

    public AccessibilityNodeInfoCompat findFocusNode(int focusType) {
        return null;
    }

    public List<AccessibilityNodeInfoCompat> findNodesByText(String text, int virtualDescendantId) {
        return null;
    }

    public boolean performNodeAction(int virtualDescendantId, int action, Bundle arguments) {
        return false;
    }

    public void addExtraData(int virtualViewId, AccessibilityNodeInfoCompat info, String extraDataKey, Bundle arguments) {
    }

    public NodeProviderCompat() {
        // The API 26 subclass also overrides addExtraDataToAccessibilityNodeInfo, a platform
        // callback from that level; older devices get the base provider.
        if (Build.VERSION.SDK_INT >= 26) {
            // Passing this during construction is workable because the provider only stores the
            // reference; the hooks are called later through it.
            this.provider = new NodeProviderApi26(this);
        } else {
            this.provider = new NodeProviderBase(this);
        }
    }

    public NodeProviderCompat(Object provider2) {
        this.provider = provider2;
    }

    public Object getProvider() {
        return this.provider;
    }

    static class NodeProviderBase extends AccessibilityNodeProvider {
        final NodeProviderCompat owner;

        NodeProviderBase(NodeProviderCompat owner2) {
            this.owner = owner2;
        }

        @Override
        public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
            AccessibilityNodeInfoCompat node = this.owner.findVirtualNode(virtualViewId);
            if (node == null) {
                return null;
            }
            return node.unwrap();
        }

        @Override
        public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String searched, int virtualViewId) {
            // A null list from the hook stays null; otherwise every compat node is unwrapped in
            // order, so an empty list yields an empty list.
            List<AccessibilityNodeInfoCompat> ret = this.owner.findNodesByText(searched, virtualViewId);
            if (ret == null) {
                return null;
            }
            List<AccessibilityNodeInfo> finalList = new ArrayList<>();
            int N = ret.size();
            for (int i = 0; i < N; i++) {
                finalList.add(ret.get(i).unwrap());
            }
            return finalList;
        }

        @Override
        public AccessibilityNodeInfo findFocus(int focus) {
            AccessibilityNodeInfoCompat node = this.owner.findFocusNode(focus);
            return node == null ? null : node.unwrap();
        }

        @Override
        public boolean performAction(int virtualViewId, int action, Bundle arguments) {
            return this.owner.performNodeAction(virtualViewId, action, arguments);
        }
    }

    static class NodeProviderApi26 extends NodeProviderBase {
        NodeProviderApi26(NodeProviderCompat owner) {
            super(owner);
        }

        @Override
        public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
            // The platform node is wrapped in compat form so the hook can work with it through the
            // compat API.
            this.owner.addExtraData(virtualViewId, AccessibilityNodeInfoCompat.wrap(info), extraDataKey, arguments);
        }
    }
}
