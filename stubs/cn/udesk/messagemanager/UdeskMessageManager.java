// Stand-in for the Udesk SDK (cn.udesk), written from the app's calls.
package cn.udesk.messagemanager;

public class UdeskMessageManager {
    private static final UdeskMessageManager INSTANCE = new UdeskMessageManager();

    public final Event event_OnNewMsgNotice = new Event();

    public static UdeskMessageManager getInstance() {
        return INSTANCE;
    }

    /** An event a receiver binds one of its methods to by name. */
    public static class Event {

        /** No message ever arrives here, so the binding is not kept. */
        public void bind(Object receiver, String methodName) {
        }
    }
}
