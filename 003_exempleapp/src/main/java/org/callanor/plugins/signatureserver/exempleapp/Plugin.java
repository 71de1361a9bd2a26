/*
 * Plain mutable holder for one plugin's numeric ID, name, short description, class-name string and
 * a Properties set, with no validation on any field.
 */
package org.callanor.plugins.signatureserver.exempleapp;

import java.util.Properties;

public class Plugin {
  long pluginID;
  String nom;
  String descripcioCurta;
  String classe;
  Properties properties;

  /**
   * Leaves pluginID at 0 and every reference field null until the setters fill them.
   */
  public Plugin() {
    super();
  }
  

  /**
   * Stores the given Properties reference as is, so later changes the caller makes to it show
   * through getProperties.
   */
  public Plugin(long pluginID, String nom, String descripcioCurta,
      String classe, Properties properties)  {
    super();
    this.pluginID = pluginID;
    this.nom = nom;
    this.descripcioCurta = descripcioCurta;
    this.classe = classe;
    this.properties = properties;
  }

  public long getPluginID() {
    return pluginID;
  }

  public void setPluginID(long pluginID) {
    this.pluginID = pluginID;
  }

  public String getNom() {
    return nom;
  }

  public void setNom(String nom) {
    this.nom = nom;
  }

  public String getDescripcioCurta() {
    return descripcioCurta;
  }

  public void setDescripcioCurta(String descripcioCurta) {
    this.descripcioCurta = descripcioCurta;
  }

  public String getClasse() {
    return classe;
  }

  public void setClasse(String classe) {
    this.classe = classe;
  }

  /**
   * Returns the stored object itself rather than a copy, so callers can change this plugin's
   * properties in place.
   */
  public Properties getProperties() {
    return properties;
  }

  public void setProperties(Properties properties) {
    this.properties = properties;
  }

  


  
  

}
