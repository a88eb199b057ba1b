/*
 * Returns the number of the last user in a snippet pull result's participant list, or an empty
 * string if the list is empty.
 */
package com.baijiayun.groupclassui.window.toolbox.smallblackboard;

import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.models.LPSnippetPullResModel;

public class SbbUtils {

    /**
     * The list must be non-null, and its last entry must be an LPUserModel, since it is cast.
     */
    public static String getLastUserNumber(LPSnippetPullResModel snippetPullResModel) {

        return snippetPullResModel.userParticipatedList.size() > 0 ?
                ((LPUserModel) snippetPullResModel.userParticipatedList.get(snippetPullResModel.userParticipatedList.size() - 1)).getNumber() : "";
    }

}
