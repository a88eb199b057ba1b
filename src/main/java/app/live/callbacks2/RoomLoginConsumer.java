/*
 * Uses the same two-way dispatch on g_2. Here kind 0 carries an LPError to g_2.a and any other
 * kind carries an LPResRoomLoginModel to g_2.b, which is the reverse letter pairing of
 * LoginResultConsumer.
 */
package app.live.callbacks2;

import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livecore.j_2.g_2;
import com.baijiayun.livecore.models.roomresponse.LPResRoomLoginModel;

import io.reactivex.functions.Consumer;

public final class RoomLoginConsumer implements Consumer {
    public final g_2 owner;
    public final int kind;

    @Override
    public final void accept(Object value) {

        g_2 temp = this.owner;
        switch (kind) {
            case 0:
                g_2.a(temp, (LPError) value);
                break;
            default:
                g_2.b(temp, (LPResRoomLoginModel) value);
        }
    }

    public RoomLoginConsumer(g_2 owner,int kind) {
        super();
        this.kind =kind;
        this.owner = owner;
    }
}
