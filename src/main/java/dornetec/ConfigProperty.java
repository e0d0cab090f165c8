package dornetec;

import java.util.Properties;

public class ConfigProperty {
  private static boolean isLoaded;

  private static Properties p = new Properties();

  public static void loadProperties(String filename)
  {
      try
      {
          isLoaded = false;
        p.load(ConfigProperty.class.getResourceAsStream(filename));
        if (!p.isEmpty()) {
          isLoaded = true;
          System.out.println("Number of properties loaded: " + p.size());
        }
      }
      catch (Exception e) {
        System.out.println("Error reading properties file");
        e.printStackTrace();
      }
  }

  public static String getProperty(String propertyName)
  {
      if (isLoaded)
      {
        return p.getProperty(propertyName);
      }
      return null;
  }

  private ConfigProperty() {}

  public static int getSize()
  {
      return p.size();
  }
}
