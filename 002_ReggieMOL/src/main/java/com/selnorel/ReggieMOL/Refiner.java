/*
 * Turns a held tool or sword back into sticks and raw material when a player runs the refine
 * command. The server calls onEnable and onDisable, which only log, and sends commands to
 * onCommand. onCommand checks, in order, that the sender is a player, that the label is refine,
 * that the player has the Refiner.use permission, that the held item has no damage and no
 * enchantments, and that at least two inventory slots are empty. It then picks one branch by the
 * held item's Material, plays an anvil sound, adds a fixed number of sticks and material one item
 * at a time, removes the tool and names it in a message. onCommand keeps no state between calls;
 * every value it uses is local.
 */
package com.selnorel.ReggieMOL;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Entry class that Bukkit loads; extending JavaPlugin gives it getDescription and makes it the
 * default handler for the commands registered to this plugin.
 */
public class Refiner extends JavaPlugin {
  /**
   * Writes to the shared logger named Minecraft, so these lines appear in the server log mixed
   * with the server's own output rather than under a logger of the plugin's own.
   */
  public final Logger logger = Logger.getLogger("Minecraft");
  public static Refiner plugin;

  public void onDisable()
  {
    // Takes the plugin name from the description file that Bukkit read at load time.
    PluginDescriptionFile pdfFile = getDescription();
    this.logger.info(pdfFile.getName() + " Has Been Disabled :( message the develper on skype of there is any problems! @live:exampledev");
  }

  public void onEnable()
  {
    PluginDescriptionFile pdfFile = getDescription();
    // Logs the name and version, both taken from the description file, once each time the plugin
    // is enabled.
    this.logger.info(pdfFile.getName() + " v" + pdfFile.getVersion() + " Has Been Enabled! Plugin by ExampleDev :)");
  }

  /**
   * Returns false only for a sender that is not a player or that lacks the permission, and Bukkit
   * then also sends the command's usage text. Every other path returns true, whether or not a tool
   * was refined. The held item is fetched again through getItemInHand at each check rather than
   * read once.
   */
  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
  {
    // Only players have an inventory to refine from; any other sender, such as the console, gets
    // the usage text.
    if (!(sender instanceof Player)) {
      return false;
    }
    // The instanceof test above ensures this cast succeeds.
    Player player = (Player)sender;
    // Bukkit passes the label the player typed, so only refine, in any letter case, reaches the
    // refining code; any other label skips it and falls through to return true without a message.
    if (commandLabel.equalsIgnoreCase("refine")) 
    {
      // A player without Refiner.use gets this message and false, so Bukkit's usage text follows
      // it and nothing in the inventory changes.
      if (!player.hasPermission("Refiner.use")) {
        player.sendMessage(ChatColor.DARK_RED + "You need the permission " + "refiner.use!");
        return false;
      }
      // Only undamaged, unenchanted tools can be refined
      if (player.getItemInHand().getDurability() <= 0 && player.getItemInHand().getEnchantments().size() <= 0) {
        // The sticks and the material go in before the tool comes out, and each may need an empty
        // slot of its own; without two, what does not fit would be lost.
        int empty = 0;
        // Counts the slots that getContents reports as null, which are the empty ones. A slot that
        // holds a partial stack of sticks or material does not count, even though addItem could
        // still fill it.
        for (ItemStack item : player.getInventory().getContents()) {
          if (item == null) empty++;
        }
        // Example: an inventory with exactly one null slot makes empty 1, which is below 2, so the
        // player gets the error and keeps the tool.
        if (empty < 2) {
          player.sendMessage(ChatColor.DARK_RED + "ERROR: You need two empty slots in your inventory to refine! :(");
          // Returns true so the player sees only this error and no usage text; the held tool is
          // not touched.
          return true;
        }
        // Each branch tests the held type in a fixed chain, and the first match wins, so at most
        // one branch runs per command. Every branch repeats the same steps: sound, new single-item
        // stacks, the adds, removal of the held tool, then a message naming the Material.
        if(player.getInventory().getItemInHand().getType().equals(Material.DIAMOND_SWORD)){
          // Volume 2.0 and pitch 1.0 at the player's own location; Player.playSound plays the
          // sound to this player only.
          player.playSound(player.getLocation(), Sound.ANVIL_USE, 2.0F, 1.0F);
          // new ItemStack(Material) makes a stack with amount 1, so each addItem call adds one
          // item. A diamond sword gives 1 stick and 2 DIAMOND.
          ItemStack stick = new ItemStack(Material.STICK);
          ItemStack diamond = new ItemStack(Material.DIAMOND);
          // The held stack is read before any add. Tools do not stack, so none of the new items
          // can merge into the hand slot and change what is removed afterwards.
          ItemStack diamonds = player.getItemInHand();
          PlayerInventory pi = player.getInventory();
          // addItem first tops up existing stacks of the same item and only then uses empty slots.
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { diamond });
          pi.addItem(new ItemStack[] { diamond });
          // removeItem matches by item, not by slot, so it takes the held sword or one equal to
          // it, name and lore included.
          pi.removeItem(new ItemStack[]{diamonds});
          // The message names the type that was refined, in the Material's own spelling.
          player.sendMessage(ChatColor.YELLOW + "You have refined your" + ChatColor.RED + " DIAMOND_SWORD");

        }
        else if(player.getInventory().getItemInHand().getType().equals(Material.IRON_SWORD)){
          // An iron sword gives 1 stick and 2 IRON_INGOT, the same counts as the diamond sword.
          player.playSound(player.getLocation(), Sound.ANVIL_USE, 2.0F, 1.0F);
          ItemStack stick = new ItemStack(Material.STICK);
          ItemStack iron = new ItemStack(Material.IRON_INGOT);
          ItemStack irons = player.getItemInHand();
          PlayerInventory pi = player.getInventory();
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { iron });
          pi.addItem(new ItemStack[] { iron });
          pi.removeItem(new ItemStack[]{irons});
          player.sendMessage(ChatColor.YELLOW + "You have refined your" + ChatColor.RED + " IRON_SWORD");

        }
        else if(player.getInventory().getItemInHand().getType().equals(Material.STONE_SWORD)){
          // A stone sword gives 1 stick and 2 STONE.
          player.playSound(player.getLocation(), Sound.ANVIL_USE, 2.0F, 1.0F);
          ItemStack stick = new ItemStack(Material.STICK);
          ItemStack stone = new ItemStack(Material.STONE);
          ItemStack stones = player.getItemInHand();
          PlayerInventory pi = player.getInventory();
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { stone });
          pi.addItem(new ItemStack[] { stone });
          pi.removeItem(new ItemStack[]{stones});
          player.sendMessage(ChatColor.YELLOW + "You have refined your" + ChatColor.RED + " STONE_SWORD");

        }
        else if(player.getInventory().getItemInHand().getType().equals(Material.WOOD_SWORD)){
          // A wood sword gives 1 stick and 2 WOOD.
          player.playSound(player.getLocation(), Sound.ANVIL_USE, 2.0F, 1.0F);
          ItemStack stick = new ItemStack(Material.STICK);
          ItemStack wood = new ItemStack(Material.WOOD);
          ItemStack woods = player.getItemInHand();
          PlayerInventory pi = player.getInventory();
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { wood });
          pi.addItem(new ItemStack[] { wood });
          pi.removeItem(new ItemStack[]{woods});
          player.sendMessage(ChatColor.YELLOW + "You have refined your" + ChatColor.RED + " WOOD_SWORD");
        }
        else if(player.getInventory().getItemInHand().getType().equals(Material.GOLD_SWORD)){
          // A gold sword gives 1 stick and 2 GOLD_INGOT, the last of the five sword branches.
          player.playSound(player.getLocation(), Sound.ANVIL_USE, 2.0F, 1.0F);
          ItemStack stick = new ItemStack(Material.STICK);
          ItemStack gold = new ItemStack(Material.GOLD_INGOT);
          ItemStack golds = player.getItemInHand();
          PlayerInventory pi = player.getInventory();
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { gold });
          pi.addItem(new ItemStack[] { gold });
          pi.removeItem(new ItemStack[]{golds});
          player.sendMessage(ChatColor.YELLOW + "You have refined your" + ChatColor.RED + " GOLD_SWORD");

        }
        else if (player.getInventory().getItemInHand().getType().equals(Material.DIAMOND_PICKAXE)) {
          // A diamond pickaxe gives 1 stick and 3 DIAMOND, four addItem calls in all, the most
          // material of any sword or pickaxe branch here.
          player.playSound(player.getLocation(), Sound.ANVIL_USE, 2.0F, 1.0F);
          ItemStack stick = new ItemStack(Material.STICK);
          ItemStack diamond = new ItemStack(Material.DIAMOND);
          ItemStack diamonds = player.getItemInHand();
          PlayerInventory pi = player.getInventory();
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { diamond });
          pi.addItem(new ItemStack[] { diamond });
          pi.addItem(new ItemStack[] { diamond });
          pi.removeItem(new ItemStack[]{diamonds});
          player.sendMessage(ChatColor.YELLOW + "You have refined your" + ChatColor.RED + " DIAMOND_PICKAXE");

        }
        else if(player.getInventory().getItemInHand().getType().equals(Material.GOLD_PICKAXE)){
          // A gold pickaxe gives 1 stick and 2 GOLD_INGOT.
          player.playSound(player.getLocation(), Sound.ANVIL_USE, 2.0F, 1.0F);
          ItemStack stick = new ItemStack(Material.STICK);
          ItemStack gold = new ItemStack(Material.GOLD_INGOT);
          ItemStack golds = player.getItemInHand();
          PlayerInventory pi = player.getInventory();
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { gold });
          pi.addItem(new ItemStack[] { gold });
          pi.removeItem(new ItemStack[]{golds});
          player.sendMessage(ChatColor.YELLOW + "You have refined your" + ChatColor.RED + " GOLD_PICKAXE");

        }
        else if(player.getInventory().getItemInHand().getType().equals(Material.IRON_PICKAXE)){
          // An iron pickaxe gives 1 stick and 2 IRON_INGOT.
          player.playSound(player.getLocation(), Sound.ANVIL_USE, 2.0F, 1.0F);
          ItemStack stick = new ItemStack(Material.STICK);
          ItemStack iron = new ItemStack(Material.IRON_INGOT);
          ItemStack irons = player.getItemInHand();
          PlayerInventory pi = player.getInventory();
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { iron });
          pi.addItem(new ItemStack[] { iron });
          pi.removeItem(new ItemStack[]{irons});
          player.sendMessage(ChatColor.YELLOW + "You have refined your" + ChatColor.RED + " IRON_PICKAXE");

        }
        else if(player.getInventory().getItemInHand().getType().equals(Material.STONE_PICKAXE)){
          // A stone pickaxe gives 2 sticks and 3 STONE, added as stick, stick, stone, stone,
          // stone. Sticks stack together and the stones stack together, so when the player holds
          // neither yet the five items fill exactly two new slots.
          player.playSound(player.getLocation(), Sound.ANVIL_USE, 2.0F, 1.0F);
          ItemStack stick = new ItemStack(Material.STICK);
          ItemStack stone = new ItemStack(Material.STONE);
          ItemStack stones = player.getItemInHand();
          PlayerInventory pi = player.getInventory();
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { stone });
          pi.addItem(new ItemStack[] { stone });
          pi.addItem(new ItemStack[] { stone });
          pi.removeItem(new ItemStack[]{stones});
          player.sendMessage(ChatColor.YELLOW + "You have refined your" + ChatColor.RED + " STONE_PICKAXE");

        }
        else if(player.getInventory().getItemInHand().getType().equals(Material.WOOD_PICKAXE)){
          // A wood pickaxe gives 2 sticks and 3 WOOD, the same counts and order as the stone
          // pickaxe.
          player.playSound(player.getLocation(), Sound.ANVIL_USE, 2.0F, 1.0F);
          ItemStack stick = new ItemStack(Material.STICK);
          ItemStack wood = new ItemStack(Material.WOOD);
          ItemStack woods = player.getItemInHand();
          PlayerInventory pi = player.getInventory();
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { wood });
          pi.addItem(new ItemStack[] { wood });
          pi.addItem(new ItemStack[] { wood });
          pi.removeItem(new ItemStack[]{woods});
          player.sendMessage(ChatColor.YELLOW + "You have refined your" + ChatColor.RED + " WOOD_PICKAXE");

        }
        else if(player.getInventory().getItemInHand().getType().equals(Material.WOOD_HOE)){
          // Hoes give 2 sticks and 2 material each; a wood hoe gives 2 sticks and 2 WOOD.
          player.playSound(player.getLocation(), Sound.ANVIL_USE, 2.0F, 1.0F);
          ItemStack stick = new ItemStack(Material.STICK);
          ItemStack wood = new ItemStack(Material.WOOD);
          ItemStack woods = player.getItemInHand();
          PlayerInventory pi = player.getInventory();
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { wood });
          pi.addItem(new ItemStack[] { wood });
          pi.removeItem(new ItemStack[]{woods});
          player.sendMessage(ChatColor.YELLOW + "You have refined your" + ChatColor.RED + " WOOD_HOE");

        }
        else if(player.getInventory().getItemInHand().getType().equals(Material.STONE_HOE)){
          // A stone hoe gives 2 sticks and 2 STONE.
          player.playSound(player.getLocation(), Sound.ANVIL_USE, 2.0F, 1.0F);
          ItemStack stick = new ItemStack(Material.STICK);
          ItemStack stone = new ItemStack(Material.STONE);
          ItemStack stones = player.getItemInHand();
          PlayerInventory pi = player.getInventory();
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { stone });
          pi.addItem(new ItemStack[] { stone });
          pi.removeItem(new ItemStack[]{stones});
          player.sendMessage(ChatColor.YELLOW + "You have refined your" + ChatColor.RED + " STONE_HOE");

        }
        else if(player.getInventory().getItemInHand().getType().equals(Material.GOLD_HOE)){
          // A gold hoe gives 2 sticks and 2 GOLD_INGOT.
          player.playSound(player.getLocation(), Sound.ANVIL_USE, 2.0F, 1.0F);
          ItemStack stick = new ItemStack(Material.STICK);
          ItemStack gold = new ItemStack(Material.GOLD_INGOT);
          ItemStack golds = player.getItemInHand();
          PlayerInventory pi = player.getInventory();
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { gold });
          pi.addItem(new ItemStack[] { gold });
          pi.removeItem(new ItemStack[]{golds});
          player.sendMessage(ChatColor.YELLOW + "You have refined your" + ChatColor.RED + " GOLD_HOE");

        }
        else if(player.getInventory().getItemInHand().getType().equals(Material.DIAMOND_HOE)){
          // A diamond hoe gives 2 sticks and 2 DIAMOND.
          player.playSound(player.getLocation(), Sound.ANVIL_USE, 2.0F, 1.0F);
          ItemStack stick = new ItemStack(Material.STICK);
          ItemStack diamond = new ItemStack(Material.DIAMOND);
          ItemStack diamonds = player.getItemInHand();
          PlayerInventory pi = player.getInventory();
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { diamond });
          pi.addItem(new ItemStack[] { diamond });
          pi.removeItem(new ItemStack[]{diamonds});
          player.sendMessage(ChatColor.YELLOW + "You have refined your" + ChatColor.RED + " DIAMOND_HOE");

        }
        else if(player.getInventory().getItemInHand().getType().equals(Material.IRON_HOE)){
          // An iron hoe gives 2 sticks and 2 IRON_INGOT, the last of the five hoe branches.
          player.playSound(player.getLocation(), Sound.ANVIL_USE, 2.0F, 1.0F);
          ItemStack stick = new ItemStack(Material.STICK);
          ItemStack iron = new ItemStack(Material.IRON_INGOT);
          ItemStack irons = player.getItemInHand();
          PlayerInventory pi = player.getInventory();
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { iron });
          pi.addItem(new ItemStack[] { iron });
          pi.removeItem(new ItemStack[]{irons});
          player.sendMessage(ChatColor.YELLOW + "You have refined your" + ChatColor.RED + " IRON_HOE");

        }
        else if (player.getInventory().getItemInHand().getType().equals(Material.DIAMOND_AXE)) {
          // Axes tested in this run give 2 sticks and 3 material; a diamond axe gives 2 sticks and
          // 3 DIAMOND, five items added.
          player.playSound(player.getLocation(), Sound.ANVIL_USE, 2.0F, 1.0F);
          ItemStack stick = new ItemStack(Material.STICK);
          ItemStack diamond = new ItemStack(Material.DIAMOND);
          ItemStack diamonds = player.getItemInHand();
          PlayerInventory pi = player.getInventory();
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { diamond });
          pi.addItem(new ItemStack[] { diamond });
          pi.addItem(new ItemStack[] { diamond });
          pi.removeItem(new ItemStack[]{diamonds});
          player.sendMessage(ChatColor.YELLOW + "You have refined your" + ChatColor.RED + " DIAMOND_AXE");

        }
        else if(player.getInventory().getItemInHand().getType().equals(Material.GOLD_AXE)){
          // A gold axe gives 2 sticks and 3 GOLD_INGOT.
          player.playSound(player.getLocation(), Sound.ANVIL_USE, 2.0F, 1.0F);
          ItemStack stick = new ItemStack(Material.STICK);
          ItemStack gold = new ItemStack(Material.GOLD_INGOT);
          ItemStack golds = player.getItemInHand();
          PlayerInventory pi = player.getInventory();
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { gold });
          pi.addItem(new ItemStack[] { gold });
          pi.addItem(new ItemStack[] { gold });
          pi.removeItem(new ItemStack[]{golds});
          player.sendMessage(ChatColor.YELLOW + "You have refined your" + ChatColor.RED + " GOLD_AXE");

        }
        else if(player.getInventory().getItemInHand().getType().equals(Material.STONE_AXE)){
          // A stone axe gives 2 sticks and 3 STONE.
          player.playSound(player.getLocation(), Sound.ANVIL_USE, 2.0F, 1.0F);
          ItemStack stick = new ItemStack(Material.STICK);
          ItemStack stone = new ItemStack(Material.STONE);
          ItemStack stones = player.getItemInHand();
          PlayerInventory pi = player.getInventory();
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { stone });
          pi.addItem(new ItemStack[] { stone });
          pi.addItem(new ItemStack[] { stone });
          pi.removeItem(new ItemStack[]{stones});
          player.sendMessage(ChatColor.YELLOW + "You have refined your" + ChatColor.RED + " STONE_AXE");

        }
        else if(player.getInventory().getItemInHand().getType().equals(Material.WOOD_AXE)){
          // A wood axe gives 2 sticks and 3 WOOD.
          player.playSound(player.getLocation(), Sound.ANVIL_USE, 2.0F, 1.0F);
          ItemStack stick = new ItemStack(Material.STICK);
          ItemStack wood = new ItemStack(Material.WOOD);
          ItemStack woods = player.getItemInHand();
          PlayerInventory pi = player.getInventory();
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { wood });
          pi.addItem(new ItemStack[] { wood });
          pi.addItem(new ItemStack[] { wood });
          pi.removeItem(new ItemStack[]{woods});
          player.sendMessage(ChatColor.YELLOW + "You have refined your" + ChatColor.RED + " WOOD_AXE");

        }
        else if (player.getInventory().getItemInHand().getType().equals(Material.WOOD_SPADE)) {
          // The spade branches come next, each with three adds; the iron axe is tested only after
          // all of them.
          player.playSound(player.getLocation(), Sound.ANVIL_USE, 2.0F, 1.0F);
          ItemStack stick = new ItemStack(Material.STICK);
          ItemStack wood = new ItemStack(Material.WOOD);
          ItemStack woods = player.getItemInHand();
          PlayerInventory pi = player.getInventory();
          // Yield is 2 sticks and 1 WOOD.
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { wood });
          // The removal comes after the adds in every branch, so while they run the tool still
          // fills its slot, and the two empty slots counted earlier are all the room the new
          // stacks have.
          pi.removeItem(new ItemStack[]{woods});
          player.sendMessage(ChatColor.YELLOW + "You have refined your" + ChatColor.RED + " WOOD_SPADE");

        }
        else if(player.getInventory().getItemInHand().getType().equals(Material.STONE_SPADE)){
          player.playSound(player.getLocation(), Sound.ANVIL_USE, 2.0F, 1.0F);
          ItemStack stick = new ItemStack(Material.STICK);
          ItemStack stone = new ItemStack(Material.STONE);
          ItemStack stones = player.getItemInHand();
          PlayerInventory pi = player.getInventory();
          // Yield is 2 sticks and 1 STONE.
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { stone });
          // The held stone spade goes only after its three items are in place.
          pi.removeItem(new ItemStack[]{stones});
          player.sendMessage(ChatColor.YELLOW + "You have refined your" + ChatColor.RED + " STONE_SPADE");

        }
        else if(player.getInventory().getItemInHand().getType().equals(Material.GOLD_SPADE)){
          player.playSound(player.getLocation(), Sound.ANVIL_USE, 2.0F, 1.0F);
          ItemStack stick = new ItemStack(Material.STICK);
          ItemStack gold = new ItemStack(Material.GOLD_INGOT);
          ItemStack golds = player.getItemInHand();
          PlayerInventory pi = player.getInventory();
          // Yield is 2 sticks and 1 gold ingot.
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { gold });
          // As in every branch, the sound plays before the inventory changes.
          pi.removeItem(new ItemStack[]{golds});
          player.sendMessage(ChatColor.YELLOW + "You have refined your" + ChatColor.RED + " GOLD_SPADE");

        }
        else if(player.getInventory().getItemInHand().getType().equals(Material.DIAMOND_SPADE)){
          player.playSound(player.getLocation(), Sound.ANVIL_USE, 2.0F, 1.0F);
          ItemStack stick = new ItemStack(Material.STICK);
          ItemStack diamond = new ItemStack(Material.DIAMOND);
          ItemStack diamonds = player.getItemInHand();
          PlayerInventory pi = player.getInventory();
          // Yield is 2 sticks and 1 diamond.
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { diamond });
          // The message is sent whether or not every add found room.
          pi.removeItem(new ItemStack[]{diamonds});
          player.sendMessage(ChatColor.YELLOW + "You have refined your" + ChatColor.RED + " DIAMOND_SPADE");

        }
        else if(player.getInventory().getItemInHand().getType().equals(Material.IRON_SPADE)){
          player.playSound(player.getLocation(), Sound.ANVIL_USE, 2.0F, 1.0F);
          ItemStack stick = new ItemStack(Material.STICK);
          ItemStack iron = new ItemStack(Material.IRON_INGOT);
          ItemStack irons = player.getItemInHand();
          PlayerInventory pi = player.getInventory();
          // Yield is 2 sticks and 1 iron ingot.
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { iron });
          // Removal of the iron spade follows the same pattern as the other spades.
          pi.removeItem(new ItemStack[]{irons});
          player.sendMessage(ChatColor.YELLOW + "You have refined your" + ChatColor.RED + " IRON_SPADE");

        }
        else if(player.getInventory().getItemInHand().getType().equals(Material.IRON_AXE)){
          // The iron axe is the last type in the chain and gives 2 sticks and 3 IRON_INGOT, like
          // the other axes.
          player.playSound(player.getLocation(), Sound.ANVIL_USE, 2.0F, 1.0F);
          ItemStack stick = new ItemStack(Material.STICK);
          ItemStack iron = new ItemStack(Material.IRON_INGOT);
          ItemStack irons = player.getItemInHand();
          PlayerInventory pi = player.getInventory();
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { stick });
          pi.addItem(new ItemStack[] { iron });
          pi.addItem(new ItemStack[] { iron });
          pi.addItem(new ItemStack[] { iron });
          // Removes the held iron axe after all five items have been added.
          pi.removeItem(new ItemStack[]{irons});
          player.sendMessage(ChatColor.YELLOW + "You have refined your" + ChatColor.RED + " IRON_AXE");
        }
        else{
          // Reached when the held item has no damage and no enchantments but its type matches none
          // of the branches above. The text is the same as for a damaged or enchanted item, and
          // nothing in the inventory changes.
          player.sendMessage(ChatColor.DARK_RED + "ERROR: You need to be holding an item that isn't enchanted or damaged to refine it! :(");
        }
      }
      else {
        // Reached when the held item has any damage or at least one enchantment. No branch is
        // tried, so the empty-slot count is not checked and the tool stays in the player's hand.
        player.sendMessage(ChatColor.DARK_RED + "ERROR: You need to be holding an item that isn't enchanted or damaged to refine it! :(");
      }
    }
    // The command was handled, so Bukkit adds no usage text.
    return true;
  }
}
