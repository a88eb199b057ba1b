// Stand-in for the cast SDK's device search result listener type (the tree's BrowseResultListenerHandler reports results).
package com.hpplay.component.common.browse;

public interface IBrowseResultListener {
}
