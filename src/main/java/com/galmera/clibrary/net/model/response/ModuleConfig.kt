package com.galmera.clibrary.net.model.response

/** The server's module switches: a module's name, and whether it is on. */
class ModuleConfig : HashMap<String, Boolean>()
