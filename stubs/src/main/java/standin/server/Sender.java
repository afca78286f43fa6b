// Part of the stand-in server (not a Minecraft server): a command sender that keeps and prints
// what it is sent.
package standin.server;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;

public abstract class Sender implements CommandSender {
    private final String name;
    protected final StandInServer server;
    private final List<String> messages = new ArrayList<>();

    protected Sender(String name, StandInServer server) {
        this.name = name;
        this.server = server;
    }

    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        server.print("[to " + name + "] " + message);
    }

    /** Every message sent so far, colour codes and all. */
    public List<String> getMessages() {
        return messages;
    }
}
