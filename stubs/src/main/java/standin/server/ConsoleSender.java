// Part of the stand-in server (not a Minecraft server): the console, which has every permission.
package standin.server;

public class ConsoleSender extends Sender {
    ConsoleSender(StandInServer server) {
        super("console", server);
    }

    @Override
    public boolean hasPermission(String name) {
        return true;
    }
}
