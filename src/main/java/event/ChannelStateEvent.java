/*
 * Carries a channel's busy or idle state together with an optional payload of any type.
 */
package event;

public class ChannelStateEvent {


    public ChannelState state;
    public Object data;

    public ChannelStateEvent(ChannelState state, Object data){
        this.state = state;
        this.data = data;
    }


    public enum ChannelState{
        channelBusy,
        channelIdle,
    }
}
