/*
 * Supplies IpInfoManager with channel-scoped storage keys: each of the four key hooks returns
 * getChannelKey() joined to its own fixed suffix ending in _for_channel_session, so the four lists
 * get separate keys.
 */
package net.talvivan;

public class ChannelIpInfoManager extends IpInfoManager
{
    public ChannelIpInfoManager(int instanceId)
    {
        super(instanceId);
    }

    @Override
    protected String recentServersKey()
    {
        return getChannelKey() + "_recentlyservers_for_channel_session";
    }

    @Override
    protected String optServersKey()
    {
        return getChannelKey() + "_optservers_for_channel_session";
    }

    @Override
    protected String apnIspsKey()
    {
        return getChannelKey() + "_apnisps_for_channel_session";
    }

    @Override
    protected String backupServersKey()
    {
        return getChannelKey() + "_backupservers_for_channel_session";
    }
}
