/*
 * Holds the farming toggles and a menu key binding, and keeps them as "name=value" lines in
 * farmer.properties, under mods/modauthor inside the directory given by field_1697 of the object
 * that class_310.method_1551() returns. saveAll writes eight crop flags and the key's name.
 * loadAll reads them back by matching the text before each "=" against those same names. The
 * fields harvest and plant live in memory only.
 */
package com.zalmeren.farming;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import net.minecraft.class_2585;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

public class ModConfigFarmer {
   class_310 game;
   /**
    * The binding starts on the key named "key.keyboard.l", and loadAll may replace that key with
    * the saved one.
    */
   public class_304 keyBindMenu = new class_304("AutoFarmer Menu", class_3675.method_15981("key.keyboard.l").method_1444(), "AutoFarmer");
   public class_304[] keyBindings = new class_304[]{keyBindMenu};
   /**
    * Neither saveAll nor loadAll touches harvest or plant, so both start as false in each new
    * instance.
    */
   public boolean harvest = false;
   public boolean plant = false;
   public boolean plantWheat = false;
   public boolean harvestWheat = false;
   public boolean plantCarrots = false;
   public boolean plantBeetroot = false;
   public boolean harvestCarrots = false;
   public boolean plantPotatoes = false;
   public boolean harvestPotatoes = false;
   public boolean harvestBeetroot = false;

   public ModConfigFarmer() {
      this.game = class_310.method_1551();
   }

   public void loadAll() {
      // If the file does not exist, every field keeps its current value.
      File settingsFile = new File(this.game.field_1697, "mods/modauthor/farmer.properties");

      try {
         if (settingsFile.exists()) {
            BufferedReader in = new BufferedReader(new FileReader(settingsFile));

            String sCurrentLine;
            while((sCurrentLine = in.readLine()) != null) {
               // Splitting on "=" puts the name in [0] and the value in [1], so "Plant Wheat=true"
               // gives {"Plant Wheat", "true"}. Names must match saveAll's text exactly, including
               // case and spaces, and lines with any other name are skipped.
               String[] curLine = sCurrentLine.split("=");
               if (curLine[0].equals("Plant Wheat")) {
                  // parseBoolean returns true only for "true" in any letter case, so any other
                  // value, such as "yes", sets the flag to false.
                  this.plantWheat = Boolean.parseBoolean(curLine[1]);
               } else if (curLine[0].equals("Harvest Wheat")) {
                  this.harvestWheat = Boolean.parseBoolean(curLine[1]);
               } else if (curLine[0].equals("Plant Carrots")) {
                  this.plantCarrots = Boolean.parseBoolean(curLine[1]);
               } else if (curLine[0].equals("Harvest Carrots")) {
                  this.harvestCarrots = Boolean.parseBoolean(curLine[1]);
               } else if (curLine[0].equals("Plant Potatoes")) {
                  this.plantPotatoes = Boolean.parseBoolean(curLine[1]);
               } else if (curLine[0].equals("Harvest Potatoes")) {
                  this.harvestPotatoes = Boolean.parseBoolean(curLine[1]);
               } else if (curLine[0].equals("Plant Beetroot")) {
                  this.plantBeetroot = Boolean.parseBoolean(curLine[1]);
               } else if (curLine[0].equals("Harvest Beetroot")) {
                  this.harvestBeetroot = Boolean.parseBoolean(curLine[1]);
               } else if (curLine[0].equals("Menu Key")) {
                  try {
                     // The value here is the same string that saveAll wrote from method_1428,
                     // which gives the key a round trip.
                     this.keyBindMenu.method_1422(class_3675.method_15981(curLine[1]));
                  } catch (Exception keyException) {
                     // unknown key name: fall back to the default key
                     this.keyBindMenu.method_1422(class_3675.method_15981("key.keyboard.l"));
                  }
               }

               class_304.method_1426();
            }

            in.close();
         }
      } catch (NumberFormatException numberException) {
         numberException.printStackTrace();
      } catch (IOException ioException) {
         ioException.printStackTrace();
      }

   }

   public void saveAll() {
      File settingsFileDir = new File(this.game.field_1697, "mods/modauthor/");
      if (!settingsFileDir.exists()) {
         // FileWriter does not create missing parent directories, so the folder is made before the
         // file is opened.
         settingsFileDir.mkdirs();
      }

      File settingsFile = new File(this.game.field_1697, "mods/modauthor/farmer.properties");

      try {
         // Opening without append empties the file first, so each save replaces the whole file.
         PrintWriter out = new PrintWriter(new FileWriter(settingsFile));
         out.println("Plant Wheat=" + Boolean.toString(this.plantWheat));
         out.println("Harvest Wheat=" + Boolean.toString(this.harvestWheat));
         out.println("Plant Carrots=" + Boolean.toString(this.plantCarrots));
         out.println("Harvest Carrots=" + Boolean.toString(this.harvestCarrots));
         out.println("Plant Potatoes=" + Boolean.toString(this.plantPotatoes));
         out.println("Harvest Potatoes=" + Boolean.toString(this.harvestPotatoes));
         out.println("Plant Beetroot=" + Boolean.toString(this.plantBeetroot));
         out.println("Harvest Beetroot=" + Boolean.toString(this.harvestBeetroot));
         out.println("Menu Key=" + this.keyBindMenu.method_1428());
         out.close();
      } catch (Exception saveException) {
         // A failure while writing is not rethrown. Its message is passed to method_9203 on
         // field_1724.
         class_310.method_1551().field_1724.method_9203(new class_2585("§EError Saving Settings " + saveException.getLocalizedMessage()));
      }
   }
}
