package event.Tap;

public class ChannelStateEvent {


    public Object data;

    public ChannelStateEvent(ChannelState state, Object data){
        this.data = data;
    }


    public enum ChannelState{
        channelBusy,
        channelIdle,
    }
}
