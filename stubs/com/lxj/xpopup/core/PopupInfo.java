// Stands in for com.lxj.xpopup.core.PopupInfo (XPopup, not served by Maven Central): the options of
// one popup, as the app writes them.
package com.lxj.xpopup.core;

public class PopupInfo {

    public boolean Ὗ;
}
